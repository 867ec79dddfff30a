/*
 * Shows a caller's view as a modal overlay on a parent view. _initialize must run first to store
 * the BA and the parent. Each _showcustom call builds a new full-size translucent panel, puts the
 * content into it and adds it to the parent. _close removes that panel again, and _getvisible
 * reports whether the panel is still attached to a parent.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog {
    public BA ba;
    public B4XViewWrapper _mparent = null;
    public B4XViewWrapper _background = null;

    public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
        ba = _ba;
        _mparent = _parent;
        return "";
    }

    // shows the content over everything the parent holds, now or later, until _close
    public String _showcustom(B4XViewWrapper _content, Object _yes, Object _no, Object _cancel) throws Exception {
        _background = B4XViewWrapper.XUI.CreatePanel(ba, "");
        _background.setColor(0x80000000);
        // Making the panel clickable lets it consume taps on the dimmed area, so they never reach
        // the views under it.
        _background.getObject().setClickable(true);
        _background.getObject().setElevation(100);
        ((ViewGroup) _background.getObject()).addView(_content.getObject());
        ((ViewGroup) _mparent.getObject()).addView(_background.getObject(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public boolean _getvisible() throws Exception {
        // Before the first _showcustom there is no panel, so this returns false.
        return _background != null && _background.getObject().getParent() != null;
    }

    public String _close(int _result) throws Exception {
        ((ViewGroup) _mparent.getObject()).removeView(_background.getObject());
        return "";
    }
}
