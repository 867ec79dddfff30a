/*
 * Robolectric tests of the options popup opened from _cmdmenu and of the prompts behind its items:
 * share, rate, privacy policy, more apps and storage info. They also cover the ads prompt, the
 * background flag set on pause, and two text helpers. The helpers open the popup, fire an item by
 * id or press a dialog button, and return the next started intent. That intent is null when the
 * action only shows a dialog. In modalYesCancel, the button given to AppDriver.answer beforehand
 * decides whether the item chosen next starts anything.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Returns the latest popup's menu once one exists. Callers assume it is the one this click
     * opened.
     */
    private static Menu menu(main_2 a) {
        ((View) a._cmdmenu.getObject()).performClick();
        AppDriver.waitUntil(() -> ShadowPopupMenu.getLatestPopupMenu() != null);
        return ShadowPopupMenu.getLatestPopupMenu().getMenu();
    }

    private static Intent choose(main_2 a, int id) {
        menu(a).performIdentifierAction(id, 0);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The main looper is idled after the click, so work the button posts has run before the next
     * started intent is read.
     */
    private static Intent press(main_2 a, int button) {
        AppDriver.latestDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static String title(AlertDialog d) {
        return shadowOf(d).getTitle().toString();
    }

    @Test
    public void shareItemOpensAChooserWithTheStoreLink() {
        main_2 a = AppDriver.start();
        Menu m = menu(a);
        int[] ids = new int[m.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = m.getItem(i).getItemId();
        // The items must appear in this order; ids 1 and 6 are absent.
        assertArrayEquals(new int[] {0, 2, 3, 4, 5, 7, 8}, ids);
        Intent c = choose(a, 2);
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent s = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, s.getAction());
        assertEquals("text/plain", s.getType());
        String text = s.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("PDF to Excel Converter")
                && text.endsWith("play.google.com/store/apps/details?id=" + a.getPackageName()));
    }

    @Test
    public void rateDialogButtons() {
        main_2 a = AppDriver.start();
        // Rate only shows a dialog, so nothing is started yet.
        assertNull(choose(a, 3));
        assertEquals("Rate app", title(AppDriver.latestDialog()));
        // The positive answer must open the store entry for this package and thank the person. The
        // negative answer below must compose a suggestion mail with a fixed subject and body.
        Intent i = press(a, BUTTON_POSITIVE);
        assertEquals("market://details?id=" + a.getPackageName(), i.getDataString());
        assertEquals("Thank you !!", ShadowToast.getTextOfLatestToast());

        choose(a, 3);
        i = press(a, BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        assertEquals("mailto:developer@apps.example", i.getDataString());
        assertEquals("Suggest for app PDF to Excel Converter", i.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Suggest:", i.getStringExtra(Intent.EXTRA_TEXT));

        choose(a, 3);
        // The toast history is cleared, so the thanks checked below can only come from the neutral
        // button. That button starts nothing and turns _canshowopenads off.
        ShadowToast.reset();
        assertTrue(main_2._canshowopenads);
        assertNull(press(a, BUTTON_NEUTRAL));
        assertFalse(main_2._canshowopenads);
        assertEquals("Thank you !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void modalYesCancel() {
        main_2 a = AppDriver.start();
        // With neutral answered in advance, privacy policy starts nothing. With positive, it views
        // _link_privacy.
        AppDriver.answer(BUTTON_NEUTRAL);
        assertNull(choose(a, 5));
        assertEquals("Privacy policy", title(AppDriver.latestDialog()));
        AppDriver.answer(BUTTON_POSITIVE);
        Intent i = choose(a, 5);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(main_2._link_privacy, i.getDataString());

        AppDriver.answer(BUTTON_POSITIVE);
        // The positive button of "More apps" must start a view intent that carries no data.
        choose(a, 7);
        assertEquals("More apps", title(AppDriver.latestDialog()));
        i = press(a, BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertNull(i.getData());
    }

    @Test
    public void storagePrompt() {
        // Robolectric's ShadowStatFs uses 4096-byte blocks. So 2000000 blocks give 8,192,000,000
        // bytes and 1000000 give 4,096,000,000, which the expected text shows as 8.19GB and 4.1GB.
        // The root directory's 500 blocks could not reach those figures.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000000, 1000000, 1000000);
        ShadowStatFs.registerStats(Environment.getRootDirectory(), 500, 0, 0);
        main_2 a = AppDriver.start();
        choose(a, 8);
        AlertDialog d = AppDriver.latestDialog();
        assertEquals("Directory to save", title(d));
        assertEquals("Phone/PDF2Excel-Converter\n4.1GB/8.19GB", AppDriver.message(d));
    }

    @Test
    public void promptsAndPause() {
        main_2 a = AppDriver.start();
        ((View) a._lblfakeads.getObject()).performClick();
        // The ads label asks first. Only its positive answer turns _canshowopenads off.
        assertEquals("View interesting ads", title(AppDriver.latestDialog()));
        assertTrue(main_2._canshowopenads);
        press(a, BUTTON_POSITIVE);
        assertFalse(main_2._canshowopenads);

        ((View) a._cmd_openapp.getObject()).performClick();
        assertEquals("More apps", title(AppDriver.latestDialog()));

        // Pausing after finish must set _wasinbackground on the ads helper.
        assertFalse(a._ads._wasinbackground);
        a.finish();
        new Instrumentation().callActivityOnPause(a);
        assertTrue(a._ads._wasinbackground);
    }

    @Test
    public void helperCalls() {
        main_2 a = AppDriver.start();
        // url_detect must return the URLs found in the text as a list, and strbtw the text between
        // the two markers.
        assertEquals(Arrays.asList("https://example.com/a"), a.url_detect("see https://example.com/a now"));
        assertEquals("b", a.strbtw("a[b]c", "[", "]"));
    }
}
