// Stand-in for the CustomListView class library: a vertical scrolling list of panels made from the layout's
// ScrollView; a tap on an item raises <event>_itemclick(index, value).
package b4a.example3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class customlistview extends ViewWrapper<ScrollView> {
    private LinearLayout items;
    private final ArrayList<Object> values = new ArrayList<>();

    @Override
    protected void bind(BA ba, String name, View view) {
        super.bind(ba, name, view);
        items = new LinearLayout(view.getContext());
        items.setOrientation(LinearLayout.VERTICAL);
        getObject().addView(items);
    }

    public String _clear() {
        items.removeAllViews();
        values.clear();
        return "";
    }

    public String _add(B4XViewWrapper panel, Object value) {
        FrameLayout item = new FrameLayout(items.getContext());
        item.addView(panel.getObject());
        int index = values.size();
        values.add(value);
        item.setOnClickListener(v -> ba.raiseEvent(this, eventName + "_itemclick", index, value));
        // Each item takes the panel's own wrapped height here, whereas the real CustomListView
        // sizes an item from the height the panel was given before it is added.
        items.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return "";
    }

    public B4XViewWrapper _asview() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), getObject());
    }

    public int _getsize() {
        return values.size();
    }

    public String _jumptoitem(int index) {
        getObject().scrollTo(0, items.getChildAt(index).getTop());
        return "";
    }
}
