// Stand-in for B4A's runtime: the File keyword. Dir "AssetsDir" is the assets, "ContentDir" reads content:// uris.
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class File {
    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static String getDirAssets() {
        return "AssetsDir";
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirInternalCache() {
        return BA.applicationContext.getCacheDir().toString();
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public static boolean IsDirectory(String dir, String fileName) {
        return new java.io.File(dir, fileName).isDirectory();
    }

    public static long LastModified(String dir, String fileName) {
        return new java.io.File(dir, fileName).lastModified();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static List ListFiles(String dir) {
        List l = new List();
        l.Initialize();
        // A folder that is missing or can't be read makes java.io.File.list give null, so this
        // loop throws NullPointerException, where B4A's File.ListFiles returns an uninitialized
        // list instead; the list built here can also be changed, while B4A's is read-only.
        for (String name : new java.io.File(dir).list())
            l.Add(name);
        return l;
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStream in = dir.equals("AssetsDir") ? BA.applicationContext.getAssets().open(fileName)
                : dir.equals("ContentDir") ? BA.applicationContext.getContentResolver().openInputStream(Uri.parse(fileName))
                : new FileInputStream(new java.io.File(dir, fileName));
        return AbsObjectWrapper.ConvertToWrapper(new InputStreamWrapper(), in);
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        return AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(),
                new FileOutputStream(new java.io.File(dir, fileName), append));
    }

    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0;)
            out.write(buffer, 0, n);
        in.close();
    }

    /** Copies on another thread, then raises complete(success) with the returned object as the sender. */
    public static Object CopyAsync(BA ba, String dir1, String name1, String dir2, String name2) {
        Object sender = new Object();
        new Thread(() -> {
            boolean ok = true;
            try (OutputStream out = OpenOutput(dir2, name2, false).getObject()) {
                Copy2(OpenInput(dir1, name1).getObject(), out);
            } catch (IOException e) {
                ba.setLastException(e);
                ok = false;
            }
            ba.raiseEventFromDifferentThread(sender, null, 0, "complete", false, new Object[] {ok});
        }).start();
        return sender;
    }
}
