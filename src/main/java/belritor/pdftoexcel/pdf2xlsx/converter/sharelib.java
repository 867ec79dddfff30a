/*
 * Starts outside activities: an email draft to the address set in _process_globals, and a VIEW of
 * a given link. _process_globals must run first, or the mailto address is empty.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;

public class sharelib {
    public static String _email_dev = "";

    public static String _process_globals() throws Exception {
        _email_dev = "developer@apps.example";
        return "";
    }

    public static String _emailfeedback(BA _ba, String _subject, String _body) throws Exception {
        IntentWrapper _i = new IntentWrapper();
        // SENDTO with a mailto: URI offers only email apps, and the subject and body go in as the
        // standard extras.
        _i.Initialize("android.intent.action.SENDTO", "mailto:" + _email_dev);
        _i.PutExtra("android.intent.extra.SUBJECT", _subject);
        _i.PutExtra("android.intent.extra.TEXT", _body);
        Common.StartActivity(_ba, _i.getObject());
        return "";
    }

    public static String _xemthemapps(BA _ba, String _link) throws Exception {
        IntentWrapper _i = new IntentWrapper();
        _i.Initialize("android.intent.action.VIEW", _link);
        Common.StartActivity(_ba, _i.getObject());
        return "";
    }
}
