// Stand-in for the bottom navigation library: a row of tabs in the layout's LinearLayout. A tap, or selectTab,
// marks the tab active and raises <event>_onnavigationitemclick(position).
package de.donmanfred;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class BottomNavigationViewWrapper extends ViewWrapper<LinearLayout> {
    private static final int ACTIVE = 0xFF1565C0, INACTIVE = 0xFF757575;
    private int activeWithoutBackground = ACTIVE, selected;
    private boolean coloredBackground;
    private float activeSize = 14, inactiveSize = 12;

    @Override
    protected void bind(BA ba, String name, View view) {
        super.bind(ba, name, view);
        getObject().setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setItemActiveColorWithoutColoredBackground(int color) {
        activeWithoutBackground = color;
    }

    public void isColoredBackground(boolean colored) {
        coloredBackground = colored;
    }

    /** The tabs here always show their titles. */
    public void isWithText(boolean withText) {
    }

    public void setTextActiveSize(float size) {
        activeSize = size;
        style();
    }

    public void setTextInactiveSize(float size) {
        inactiveSize = size;
        style();
    }

    public void addTab(Object item) {
        TextView tab = (TextView) item;
        int position = getObject().getChildCount();
        tab.setOnClickListener(v -> selectTab(position));
        getObject().addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        style();
    }

    public void selectTab(int position) {
        selected = position;
        style();
        ba.raiseEvent(getObject(), eventName + "_onnavigationitemclick", position);
    }

    private void style() {
        for (int i = 0; i < getObject().getChildCount(); i++) {
            TextView tab = (TextView) getObject().getChildAt(i);
            boolean active = i == selected;
            if (active && coloredBackground)
                getObject().setBackgroundColor((Integer) tab.getTag());
            tab.setTextColor(!active ? INACTIVE : coloredBackground ? ACTIVE : activeWithoutBackground);
            tab.setTextSize(active ? activeSize : inactiveSize);
            tab.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
