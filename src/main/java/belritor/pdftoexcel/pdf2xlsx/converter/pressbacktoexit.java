/*
 * Implements press-twice-to-exit. _initialize stores the toast text, and each _taptoclose checks
 * how long ago the last recorded tap was.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class pressbacktoexit {
    public BA ba;
    public String _message = "";
    public long _lasttap = 0;

    public String _initialize(BA _ba, String _msg) throws Exception {
        ba = _ba;
        _message = _msg;
        return "";
    }

    // the first tap shows the message, a second one within two seconds closes the activity
    public String _taptoclose() throws Exception {
        // _lasttap starts at 0, so the first tap never closes the activity. For example, taps at
        // 10000 and 11500 ms close it, because 1500 < 2000. A closing tap does not update
        // _lasttap.
        if (DateTime.getNow() - _lasttap < 2000) {
            ba.currentActivity().finish();
        } else {
            _lasttap = DateTime.getNow();
            Common.ToastMessageShow(BA.ObjectToCharSequence(_message), false);
        }
        return "";
    }
}
