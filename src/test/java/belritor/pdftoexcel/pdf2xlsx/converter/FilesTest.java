/*
 * Robolectric tests of the files tab. Each test writes xlsx files into the activity's files
 * folder, opens the tab through the second navigation entry and drives the row popup menu by item
 * id. The tests check newest-first order with timestamps, the empty list's way back to converting,
 * and the delete confirmation. They also check opening and sharing through the app's file provider
 * and saving a copy to a chosen location. JUnit makes a new instance for each test, so every test
 * starts its own activity.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    private final main_2 a = AppDriver.start();

    /**
     * The content is always "data of <name>", so later checks can compare bytes. The modification
     * time is set to the value the list is expected to sort by and show.
     */
    private File file(String name, long time) throws Exception {
        File f = new File(a.getFilesDir(), name);
        Files.write(f.toPath(), ("data of " + name).getBytes());
        f.setLastModified(time);
        return f;
    }

    /**
     * Clicks navigation child 1, waits for the album panel to show, and returns the list view's
     * first child, whose children are the rows. It is called again after files change, so each
     * call reopens the tab.
     */
    private ViewGroup rows() {
        ((ViewGroup) a._navigation1.getObject()).getChildAt(1).performClick();
        AppDriver.waitUntil(() -> a._pnl_album.getObject().isShown());
        return (ViewGroup) a._xclv.getObject().getChildAt(0);
    }

    /**
     * Reads the newest popup, so the button click must come first.
     */
    private void menu(int id) {
        a._dl_btn_menu.getObject().performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void filesTabListsNewestFirstAndLeadsBackToConvertWhenEmpty() throws Exception {
        // young has the larger time, so newest-first order puts new.xlsx at row 0 and old.xlsx at
        // row 1.
        File old = file("old.xlsx", 1_600_000_000_000L), young = file("new.xlsx", 1_700_000_000_000L);
        ViewGroup rows = rows();
        assertFalse(a._pnl_download.getObject().isShown());
        assertEquals(2, rows.getChildCount());
        // Each row's texts must start with the name and then the modification time in this
        // pattern, each followed by a newline.
        SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss - MM/dd/yyyy");
        assertTrue(AppDriver.texts(rows.getChildAt(0)).startsWith("new.xlsx\n" + f.format(young.lastModified()) + "\n"));
        assertTrue(AppDriver.texts(rows.getChildAt(1)).startsWith("old.xlsx\n" + f.format(old.lastModified()) + "\n"));
        assertFalse(a._cmd_gotoconvert.getObject().isShown());

        // With both files gone, reopening the tab must give no rows and a click on the
        // go-to-convert button must switch panels and toast.
        old.delete();
        young.delete();
        assertEquals(0, rows().getChildCount());
        a._cmd_gotoconvert.getObject().performClick();
        AppDriver.waitUntil(() -> a._pnl_download.getObject().isShown());
        assertFalse(a._pnl_album.getObject().isShown());
        assertEquals("Ready to convert new file....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteKeepsTheFileOnNoAndRemovesItOnYes() throws Exception {
        File f = file("a.xlsx", 1_700_000_000_000L);
        ViewGroup rows = rows();
        // Item 5 must raise the "Delete?" dialog. The negative answer keeps both the file and its
        // row.
        menu(5);
        AlertDialog d = AppDriver.latestDialog();
        assertEquals("Delete?", shadowOf(d).getTitle().toString());
        d.getButton(BUTTON_NEGATIVE).performClick();
        AppDriver.waitUntil(() -> !d.isShowing());
        assertTrue(f.exists());
        assertEquals(1, rows.getChildCount());

        // The dialog was closed by the first answer, so the menu is opened again. The positive
        // answer must remove the file and the row and show the way back to convert.
        menu(5);
        AppDriver.latestDialog().getButton(BUTTON_POSITIVE).performClick();
        AppDriver.waitUntil(() -> rows.getChildCount() == 0);
        assertFalse(f.exists());
        assertTrue(a._cmd_gotoconvert.getObject().isShown());
    }

    @Test
    public void openAndShareHandTheFileOverThroughTheProvider() throws Exception {
        file("a.xlsx", 1_700_000_000_000L);
        // A row tap must open the file with ACTION_VIEW and the xlsx type through a content URI
        // under files/ of the app's provider. The URI is read back to prove that the provider
        // serves the same bytes.
        rows().getChildAt(0).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", open.getType());
        Uri uri = open.getData();
        assertEquals("content://belritor.pdftoexcel.pdf2xlsx.converter.provider/files/a.xlsx", uri.toString());
        assertArrayEquals("data of a.xlsx".getBytes(), a.getContentResolver().openInputStream(uri).readAllBytes());

        menu(3);
        // Intent has no value equality, so the two intents are compared through toUri(0). Item 3
        // must repeat the tap's intent exactly.
        assertEquals(open.toUri(0), shadowOf(a).getNextStartedActivity().toUri(0));
        // Item 4 must send the same URI as EXTRA_STREAM with the xlsx type.
        menu(4);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", share.getType());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void saveWritesTheFileWhereThePersonChose() throws Exception {
        file("a.xlsx", 1_700_000_000_000L);
        rows();
        // Item 6 must ask for a target with ACTION_CREATE_DOCUMENT and propose the file's own name
        // as the title.
        menu(6);
        Intent create = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("a.xlsx", create.getStringExtra(Intent.EXTRA_TITLE));
        File target = new File(a.getCacheDir(), "chosen.xlsx");
        // The chosen place is answered with a file URI in the cache folder.
        AppDriver.result(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(target)));
        // "data of a.xlsx" is 14 bytes, so the wait ends only when the whole copy is written.
        AppDriver.waitUntil(() -> target.length() == 14);
        assertArrayEquals("data of a.xlsx".getBytes(), Files.readAllBytes(target.toPath()));
    }
}
