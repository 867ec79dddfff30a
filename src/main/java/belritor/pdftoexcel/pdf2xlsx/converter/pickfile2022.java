/*
 * Builds an intent that lets the user choose one openable PDF document, without starting it; the
 * caller starts it and handles the result.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class pickfile2022 {
    public BA ba;

    public String _initialize(BA _ba) throws Exception {
        ba = _ba;
        return "";
    }

    // the system document picker for a PDF
    public IntentWrapper _open_file() throws Exception {
        IntentWrapper _i = new IntentWrapper();
        _i.Initialize("android.intent.action.OPEN_DOCUMENT", "");
        _i.AddCategory("android.intent.category.OPENABLE");
        _i.SetType("application/pdf");
        return _i;
    }
}
