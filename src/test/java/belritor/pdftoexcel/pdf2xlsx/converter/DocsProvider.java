package belritor.pdftoexcel.pdf2xlsx.converter;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The documents a person picks: content://docs/<name> with its display name. */
public class DocsProvider extends ContentProvider {
    /**
     * Created on the first pick and reused while the field keeps its value, so files from earlier
     * picks stay there and a repeated name overwrites the older file.
     */
    static File dir;

    /** Taps the select button and picks a document with this name and content from the system picker. */
    public static void pick(main_2 a, String name, byte[] content) throws IOException {
        if (dir == null)
            dir = Files.createTempDirectory("docs").toFile();
        // Registers the docs authority before the result is delivered, so the app's resolver can
        // reach this provider when it opens the returned URI.
        Robolectric.setupContentProvider(DocsProvider.class, "docs");
        Files.write(new File(dir, name).toPath(), content);
        a._btn_downloadmain.getObject().performClick();
        AppDriver.result(Shadows.shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://docs/" + name)));
    }

    public boolean onCreate() {
        return true;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
        c.addRow(new Object[] {uri.getLastPathSegment()});
        return c;
    }

    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // The file name is taken straight from the URI's last segment, so a name given to pick
        // must be a plain file name with no folders.
        return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    public String getType(Uri uri) {
        return null;
    }

    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
