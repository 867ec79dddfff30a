// Stand-in for B4A's runtime core: a module's subs are its static _name methods; BA raises events, parks and resumes
// Wait For subs, and hands activity results to their listeners. While the activity is paused, its results and the
// events that may not run during a pause wait, in order, until it resumes.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    private static final ArrayList<Object[]> waiting = new ArrayList<>();
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        Class<?> module;
        Object sender;
        Exception lastException;
        boolean paused;
        final ArrayList<Runnable> held = new ArrayList<>();
        final HashMap<Integer, IOnActivityResult> results = new HashMap<>();
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        if (applicationContext == null && context != null)
            applicationContext = context.getApplicationContext();
        this.context = context == null ? applicationContext : context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (processBA == null)
            try {
                sharedProcessBA.module = Class.forName(className);
            } catch (ClassNotFoundException e) {
                // the activity's module class is named by loadHtSubs
            }
    }

    public void loadHtSubs(Class<?> module) {
        sharedProcessBA.module = module;
    }

    /** The activity of this module, or of the activity module whose process BA this is. */
    public Activity currentActivity() {
        WeakReference<BA> a = sharedProcessBA.activityBA;
        return activity != null ? activity : a == null || a.get() == null ? null : a.get().activity;
    }

    /** The process BA of a module given as its class (what getObject() returns). */
    public static BA of(Object module) {
        try {
            Field f = ((Class<?>) module).getField("processBA");
            return (BA) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private Method sub(String name) {
        for (Method m : sharedProcessBA.module.getMethods())
            if (Modifier.isStatic(m.getModifiers()) && m.getName().equals("_" + name))
                return m;
        return null;
    }

    public boolean subExists(String name) {
        return sub(name.toLowerCase(cul)) != null;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        String raised = event;
        if (hold(allowDuringPause, () -> raiseEvent2(sender, true, raised, throwErrorIfMissing, params)))
            return null;
        event = event.toLowerCase(cul);
        if (resumeWaiting(sharedProcessBA, sender, event, params))
            return null;
        Method m = sub(event);
        if (m == null)
            return null;
        Object old = sharedProcessBA.sender;
        sharedProcessBA.sender = sender;
        try {
            return m.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            sharedProcessBA.sender = old;
        }
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
            boolean throwErrorIfMissing, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissing, params));
    }

    /** Wait For: parks the sub until the event is raised on this module (by the sender, when a filter is given). */
    public static void waitFor(String event, BA ba, ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof AbsObjectWrapper)
            senderFilter = ((AbsObjectWrapper<?>) senderFilter).getObject();
        waiting.add(new Object[] {event.toLowerCase(cul), ba, rs, senderFilter});
    }

    public static boolean resumeWaiting(SharedProcessBA module, Object sender, String event, Object[] params) {
        for (Iterator<Object[]> it = waiting.iterator(); it.hasNext();) {
            Object[] w = it.next();
            BA ba = (BA) w[1];
            if (w[0].equals(event) && (w[3] != null ? w[3] == sender : ba.sharedProcessBA == module)) {
                it.remove();
                try {
                    ((ResumableSub) w[2]).resume(ba, params);
                } catch (Exception e) {
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
                return true;
            }
        }
        return false;
    }

    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        int code = sharedProcessBA.results.size() + 1;
        sharedProcessBA.results.put(code, listener);
        currentActivity().startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult listener = sharedProcessBA.results.remove(requestCode);
        if (listener != null && !hold(false, () -> listener.ResultArrived(resultCode, data)))
            listener.ResultArrived(resultCode, data);
    }

    private boolean hold(boolean allowDuringPause, Runnable r) {
        if (allowDuringPause || !sharedProcessBA.paused)
            return false;
        sharedProcessBA.held.add(r);
        return true;
    }

    /**
     * Always false in this stub, so no hook sub ever runs. B4A's own BA looks up a sub by that
     * name in the module and runs it.
     */
    public boolean runHook(String name, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.paused = paused;
        while (!sharedProcessBA.paused && !sharedProcessBA.held.isEmpty())
            sharedProcessBA.held.remove(0).run();
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
        LogInfo("Error: " + e);
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public Object getSender() {
        return sharedProcessBA.sender;
    }

    public static void LogInfo(String text) {
        System.out.println(text);
    }

    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields())
            try {
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        return sb.append(']').toString();
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static long ObjectToLongNumber(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
    }

    public static String NumberToString(long n) {
        return Long.toString(n);
    }

    public static String NumberToString(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : Double.toString(d);
    }

    public static int switchObjectToInt(Object o, Object... cases) {
        for (int i = 0; i < cases.length; i++)
            if (cases[i].equals(o))
                return i;
        return -1;
    }
}
