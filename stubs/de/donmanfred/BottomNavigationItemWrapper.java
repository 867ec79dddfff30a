// Stand-in for the bottom navigation library's item: a tab with its title and the icon of a drawable resource.
package de.donmanfred;

import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class BottomNavigationItemWrapper extends AbsObjectWrapper<TextView> {
    public void Initialize(BA ba, String title, int color, String drawable) {
        TextView t = new TextView(ba.context);
        t.setText(title);
        t.setGravity(Gravity.CENTER);
        t.setCompoundDrawablesWithIntrinsicBounds(0,
                ba.context.getResources().getIdentifier(drawable, "drawable", ba.context.getPackageName()), 0, 0);
        t.setTag(color);
        setObject(t);
    }
}
