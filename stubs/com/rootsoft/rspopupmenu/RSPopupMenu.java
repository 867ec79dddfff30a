// Stand-in for the RSPopupMenu library, over android.widget.PopupMenu: a choice raises
// <event>_menuitemclick(itemId), closing raises <event>_dismiss.
package com.rootsoft.rspopupmenu;

import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class RSPopupMenu extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(BA ba, String eventName, ConcreteViewWrapper anchor) {
        String e = eventName.toLowerCase(BA.cul);
        PopupMenu p = new PopupMenu(ba.context, anchor.getObject());
        p.setOnMenuItemClickListener(item -> Boolean.TRUE.equals(ba.raiseEvent(p, e + "_menuitemclick", item.getItemId())));
        p.setOnDismissListener(menu -> ba.raiseEvent(p, e + "_dismiss"));
        setObject(p);
    }

    public void Show() {
        getObject().show();
    }
}
