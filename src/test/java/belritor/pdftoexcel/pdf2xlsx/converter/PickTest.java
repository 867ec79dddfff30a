/*
 * Robolectric tests of choosing the PDF to convert. DocsProvider.pick answers the picker with a
 * document. The tests check that a PDF is copied into the cache folder under its display name and
 * offered for conversion. Another kind of file, or a cancelled pick, must give the same error
 * toast and keep the select button. Below Android 10, the storage permission is first explained,
 * then asked for again after a refusal while the system still shows its rationale, and no longer
 * once it stops.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PickTest {
    @Test
    public void aPickedPdfIsCopiedAndShownWithConvert() throws Exception {
        main_2 a = AppDriver.start();
        byte[] pdf = "%PDF-1.4 picked".getBytes();
        DocsProvider.pick(a, "report.pdf", pdf);
        AppDriver.waitUntil(() -> a._btn_convert.getObject().isShown());
        // The label must show the display name that DocsProvider.query reports, and the cached
        // copy must match the picked bytes exactly.
        assertEquals("report.pdf", a._lbl_status_convert.getObject().getText().toString());
        assertFalse(a._btn_downloadmain.getObject().isShown());
        assertArrayEquals(pdf, Files.readAllBytes(new File(a.getCacheDir(), "report.pdf").toPath()));
    }

    @Test
    public void aFileThatIsNotPdfOrACancelledPickShowsTheError() throws Exception {
        main_2 a = AppDriver.start();
        // A .txt document must end in the error toast and no convert button.
        DocsProvider.pick(a, "notes.txt", "text".getBytes());
        AppDriver.waitUntil(() -> "Please select PDF file to convert".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a._btn_convert.getObject().isShown());

        // The toast history is cleared so the toast awaited below can only come from the cancelled
        // pick.
        ShadowToast.reset();
        a._btn_downloadmain.getObject().performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // A cancelled result carries no data intent.
        AppDriver.result(picker, Activity.RESULT_CANCELED, null);
        AppDriver.waitUntil(() -> "Please select PDF file to convert".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a._btn_downloadmain.getObject().isShown());
    }

    @Test
    public void belowAndroid10ARefusedStoragePermissionIsAskedAgain() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to P (API 28) so the app takes its runtime storage permission path.
        // The field is static, so finally restores it for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            main_2 a = AppDriver.start();
            // Start must first show the explanation. Its positive button leads to the permission
            // request checked next.
            AlertDialog explanation = AppDriver.latestDialog();
            assertTrue(AppDriver.message(explanation).startsWith("Because app need to save converted file"));
            explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
            AppDriver.waitUntil(() -> shadowOf(a).getLastRequestedPermission() != null);
            assertEquals(permission, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
            shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
            // Robolectric does not answer permission requests, so the denial is delivered by hand
            // with request code 1.
            a.onRequestPermissionsResult(1, new String[] {permission}, new int[] {PackageManager.PERMISSION_DENIED});
            AppDriver.waitUntil(() -> AppDriver.latestDialog() != explanation);
            assertTrue(AppDriver.latestDialog().isShowing());

            AlertDialog again = AppDriver.latestDialog();
            // Tapping select while still refused must open yet another dialog.
            a._btn_downloadmain.getObject().performClick();
            assertNotSame(again, AppDriver.latestDialog());

            // refused for good: the system answers at once and shows nothing, and the app asks no more
            shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
            AlertDialog last = AppDriver.latestDialog();
            last.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            a.onRequestPermissionsResult(1, new String[] {permission}, new int[] {PackageManager.PERMISSION_DENIED});
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(last, AppDriver.latestDialog());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
