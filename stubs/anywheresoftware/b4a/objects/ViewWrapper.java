// Stand-in for B4A's runtime: the base of view wrappers, and the loader of layouts. A layout is an Android layout
// resource (a B4A name that starts with a digit gets the prefix "layout_"); each view with an id is bound to the
// module's field _<id> (a new wrapper of the field's type) and raises <id>_click when the module has that sub.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    @SuppressWarnings("unchecked")
    protected void bind(BA ba, String name, View view) {
        setObject((T) view);
        this.ba = ba;
        eventName = name.toLowerCase(BA.cul);
        // Only <name>_click is wired here, while B4A's views also raise other events such as
        // LongClick.
        if (ba.subExists(eventName + "_click"))
            view.setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent) {
        Context c = ba.context;
        String res = Character.isDigit(name.charAt(0)) ? "layout_" + name : name;
        View root = LayoutInflater.from(c).inflate(c.getResources().getIdentifier(res, "layout", c.getPackageName()),
                parent, false);
        parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        bindAll(ba, root, ba.currentActivity());
    }

    private static void bindAll(BA ba, View v, Object module) {
        if (v.getId() != View.NO_ID)
            try {
                String name = v.getResources().getResourceEntryName(v.getId());
                Field f = module.getClass().getField("_" + name);
                ViewWrapper<?> w = (ViewWrapper<?>) f.getType().getDeclaredConstructor().newInstance();
                w.bind(ba, name, v);
                f.set(module, w);
            } catch (NoSuchFieldException e) {
                // a view that the module does not name
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                bindAll(ba, ((ViewGroup) v).getChildAt(i), module);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    /**
     * The duration is ignored and the view moves at once; B4A's SetLayoutAnimated animates over
     * that many milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        getObject().setLayoutParams(BALayout.params(left, top, width, height));
    }

    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null ? lp : BALayout.params(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public int getTop() {
        ViewGroup.LayoutParams lp = params();
        return lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).topMargin
                : getObject().getTop();
    }

    public void setTop(int top) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params();
        lp.topMargin = top;
        getObject().setLayoutParams(lp);
    }

    public int getWidth() {
        return params().width >= 0 ? params().width : getObject().getWidth();
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams lp = params();
        lp.width = width;
        getObject().setLayoutParams(lp);
    }

    public int getHeight() {
        return params().height >= 0 ? params().height : getObject().getHeight();
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = params();
        lp.height = height;
        getObject().setLayoutParams(lp);
    }
}
