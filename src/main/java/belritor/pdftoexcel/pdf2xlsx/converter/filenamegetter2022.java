/*
 * Looks up the display name of a content URI, using the content resolver of the context given to
 * _initialize.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class filenamegetter2022 {
    public BA ba;
    public JavaObject _ctxt = null;

    public String _initialize(BA _ba, JavaObject _context) throws Exception {
        ba = _ba;
        _ctxt = _context;
        return "";
    }

    // the display name of a picked document, or "ERROR-ERROR"
    public String _getdisplaynamesize(JavaObject _uri) throws Exception {
        // try-with-resources closes the cursor on every path. A null cursor, a result with no
        // first row, a missing name column or any thrown exception all fall through to the error
        // string. A thrown exception is also stored in the BA.
        try (Cursor _c = ((Context) _ctxt.getObject()).getContentResolver().query((Uri) _uri.getObject(), null, null,
                null, null)) {
            if (_c != null && _c.moveToFirst()) {
                return _c.getString(_c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            }
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "ERROR-ERROR";
    }
}
