// Stand-in for B4A's runtime: the Activity object of an activity module (its root layout).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper(BA ba, String name) {
        this.ba = ba;
        eventName = name;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String name) {
    }

    public void LoadLayout(String layout, BA ba) {
        loadLayout(layout, ba, getObject());
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }

    public void Finish() {
        ba.activity.finish();
    }
}
