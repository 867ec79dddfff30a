/*
 * Opens, shares and registers files that the app keeps in starter._thumucluu. _opensharefile turns
 * a file name into a content URI through the FileProvider with the authority "<package>.provider".
 * This way another app reads the file only through the read permission granted on the intent.
 * _addfiletogallery passes a full path to the media scanner. _travemimetype only delegates to
 * main_2._travetypeintet.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.FileProvider;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

public class clsfile {
    public BA ba;

    public String _initialize(BA _ba) throws Exception {
        ba = _ba;
        return "";
    }

    public String _travemimetype(String _tenfile) throws Exception {
        return main_2._travetypeintet(_tenfile);
    }

    // opens (VIEW) or shares (SEND) a file of the app's folder through the app's FileProvider
    public String _opensharefile(boolean _open, String _tenfile, String _mime) throws Exception {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths. The authority must also match the provider declared in the manifest.
        Uri _uri = FileProvider.getUriForFile(ba.context, ba.context.getPackageName() + ".provider",
                new java.io.File(starter._thumucluu, _tenfile));
        Intent _i = new Intent(_open ? Intent.ACTION_VIEW : Intent.ACTION_SEND);
        if (_open) {
            _i.setDataAndType(_uri, _mime);
        } else {
            _i.setType(_mime);
            _i.putExtra(Intent.EXTRA_STREAM, _uri);
        }
        // Without this flag the receiving app could not open the content URI.
        _i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Common.StartActivity(ba, _i);
        return "";
    }

    // hands the file to the media scanner (its answer raises scancompleted_event), then raises addtogallery_complete
    public String _addfiletogallery(String _dir, String _filename) throws Exception {
        JavaObject _jo = new JavaObject();
        // CreateEvent makes a listener proxy that raises scancompleted in this module's BA. The
        // null mime type lets the scanner infer the type from the file extension.
        MediaScannerConnection.scanFile(ba.context, new String[]{File.Combine(_dir, _filename)}, null,
                (MediaScannerConnection.OnScanCompletedListener) _jo.CreateEvent(ba,
                        "android.media.MediaScannerConnection$OnScanCompletedListener", "scancompleted", Common.Null));
        ba.raiseEventFromDifferentThread(null, null, 0, "addtogallery_complete", false, null);
        return "";
    }
}
