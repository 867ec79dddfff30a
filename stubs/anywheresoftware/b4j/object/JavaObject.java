// Stand-in for B4A's JavaObject library: reflection on any object or class, and events from interface proxies.
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.currentActivity() != null ? ba.currentActivity() : ba.context);
        return this;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    private Class<?> type() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    public Object GetField(String name) throws ReflectiveOperationException {
        Field f = type().getField(name);
        return f.get(getObject() instanceof Class ? null : getObject());
    }

    public JavaObject GetFieldJO(String name) throws ReflectiveOperationException {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), GetField(name));
    }

    public Object RunMethod(String name, Object[] args) throws ReflectiveOperationException {
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : type().getMethods())
            if (m.getName().equals(name) && fits(m.getParameterTypes(), a))
                return m.invoke(getObject() instanceof Class ? null : getObject(), a);
        throw new NoSuchMethodException(type().getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws ReflectiveOperationException {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(name, args));
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? java.lang.reflect.Array.get(
                    java.lang.reflect.Array.newInstance(types[i], 1), 0).getClass() : types[i];
            if (args[i] != null && !t.isInstance(args[i]))
                return false;
        }
        return true;
    }

    /** An implementation of the interface whose calls raise <eventName>_event(method name, arguments). */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturn)
            throws ClassNotFoundException {
        Class<?> type = Class.forName(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class)
                return m.getName().equals("equals") ? proxy == args[0] : m.invoke(this, args);
            Object r = ba.raiseEvent(proxy, eventName + "_event", m.getName(), args);
            return r != null ? r : defaultReturn;
        });
    }
}
