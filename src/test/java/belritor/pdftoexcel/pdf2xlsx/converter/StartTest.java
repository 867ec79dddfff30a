/*
 * Robolectric tests of the first screen after start and of leaving with the back key. After start
 * the loading dialog is hidden, the titles and both tab labels read as expected, only the select
 * button shows, and consent reports NOT_REQUIRED. One back press only warns; a second press in a
 * row finishes the activity.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsTheConvertTabOnceTheOpenAdFails() throws Exception {
        main_2 a = AppDriver.start();
        assertFalse(a._dialogloading._getvisible());
        assertEquals("PDF to Excel Converter", a.getTitle());
        assertEquals("PDF to Excel Converter", a._lbl_titleapp.getObject().getText().toString());
        // The two tab labels are expected joined with a newline after each.
        assertEquals("Convert\nFiles\n", AppDriver.texts(a._navigation1.getObject()));
        assertEquals(View.VISIBLE, a._btn_downloadmain.getObject().getVisibility());
        assertFalse(a._btn_convert.getObject().isShown());
        assertFalse(a._numberprogressbar1.getObject().isShown());
        assertEquals("NOT_REQUIRED", a._ads._getconsentstatus());
        // the settings address stays hidden, so its download ends in the code's own error path
        assertEquals("An error occurred, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceInARowClosesTheActivity() throws Exception {
        main_2 a = AppDriver.start();
        // onKeyDown is called directly. The first press must only show the warning toast and leave
        // the activity running.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppDriver.waitUntil(() -> "Press Back again to exit".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // A second press right after the first must finish the activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppDriver.waitUntil(a::isFinishing);
        assertTrue(a.isFinishing());
    }
}
