/*
 * Checks main_2's conversion path end to end under Robolectric. Each test starts the app through
 * AppDriver, which points APP_SERVER at the local ConvertServer, then hands it a PDF built with
 * PDFBox, presses Convert and waits. A success is judged by the saved .xlsx read back with POI,
 * the status texts, the toast, the media scanner and the file list. A failure is judged by the
 * title of the message box left showing. Network loss is made by pointing APP_SERVER at an address
 * the tests expect to be unreachable.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
    /**
     * Builds a one-page PDF of Courier text lines, the first at (50, 700) and each next one 16
     * points lower. With a password, that password is the user password needed to open the file,
     * and "owner" is the owner password.
     */
    static byte[] pdf(String password, String... lines) throws Exception {
        try (PDDocument d = new PDDocument()) {
            PDPage page = new PDPage();
            d.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(d, page)) {
                cs.beginText();
                cs.setFont(PDType1Font.COURIER, 12);
                cs.newLineAtOffset(50, 700);
                for (String line : lines) {
                    cs.showText(line);
                    cs.newLineAtOffset(0, -16);
                }
                cs.endText();
            }
            if (password != null)
                d.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            d.save(out);
            return out.toByteArray();
        }
    }

    /** A page that holds only a picture, as a scanner makes it. */
    static byte[] scannedPdf() throws Exception {
        try (PDDocument d = new PDDocument()) {
            PDPage page = new PDPage();
            d.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(d, page)) {
                // A new BufferedImage starts with every pixel zero, so the image is plain black,
                // and the page has no text to extract.
                cs.drawImage(LosslessFactory.createFromImage(d, new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB)), 50, 600);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            d.save(out);
            return out.toByteArray();
        }
    }

    /** Hands each text that the Convert tab's status label shows to the consumer. */
    static void onStatus(main_2 a, Consumer<String> c) {
        // afterTextChanged fires on every text the label is given, so each status is recorded in
        // order, even one replaced before the test looks.
        a._lbl_status_convert.getObject().addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                c.accept(s.toString());
            }
        });
    }

    /** Picks and converts a PDF that ends in a message box, and answers it. */
    static main_2 pickAndConvert(String name, byte[] pdf, String server) throws Exception {
        main_2 a = AppDriver.start();
        DocsProvider.pick(a, name, pdf);
        AppDriver.waitUntil(() -> a._btn_convert.getObject().isShown());
        // The address is switched only after start, so the app began with the local server and
        // only the conversion sees the new address.
        if (server != null)
            System.setProperty("APP_SERVER", server);
        // This arms a press of the positive button on the next new dialog. It must come before the
        // click, because answer ignores dialogs that were already showing.
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        a._btn_convert.getObject().performClick();
        return a;
    }

    @Test
    public void aPdfTableIsConvertedSavedAndListed() throws Exception {
        List<String> status = new ArrayList<>();
        main_2 a = AppDriver.start();
        DocsProvider.pick(a, "table.pdf", pdf(null, "Item    Qty    Price", "Apple    3    1.20"));
        AppDriver.waitUntil(() -> a._btn_convert.getObject().isShown());
        onStatus(a, status::add);
        a._btn_convert.getObject().performClick();
        // The test waits for any dialog and then checks its title, so an error box fails the test
        // rather than timing out.
        AppDriver.waitUntil(() -> AppDriver.latestDialog() != null);
        assertEquals("Rate app", shadowOf(AppDriver.latestDialog()).getTitle());

        File[] saved = a.getFilesDir().listFiles((dir, n) -> n.endsWith(".xlsx"));
        assertEquals(1, saved.length);
        // Exactly one file is written, named after the PDF plus digits, for example
        // table12345.xlsx.
        assertTrue(saved[0].getName().matches("table\\d+\\.xlsx"));
        try (XSSFWorkbook wb = new XSSFWorkbook(saved[0])) {
            Row r0 = wb.getSheetAt(0).getRow(0), r1 = wb.getSheetAt(0).getRow(1);
            // The cells print as written, 3 and not 3.0, 1.20 and not 1.2, so POI holds them as
            // text cells.
            assertEquals("Item Qty Price", r0.getCell(0) + " " + r0.getCell(1) + " " + r0.getCell(2));
            assertEquals("Apple 3 1.20", r1.getCell(0) + " " + r1.getCell(1) + " " + r1.getCell(2));
        }
        assertTrue(status.stream().anyMatch(s -> s.startsWith("Reading ")));
        // Saving must reach 100%, with a size in KB after the dash.
        assertTrue(status.stream().anyMatch(s -> s.matches("Saving 100%-.*KB")));
        assertTrue(ShadowToast.showedToast("Successfull converting!"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        assertTrue(a._pnl_album.getObject().isShown());
        // Only the list's first row is compared, and it must be the new file's name.
        assertEquals(saved[0].getName() + "\n", AppDriver.texts(a._xclv.getObject()).split("\n")[0] + "\n");
    }

    @Test
    public void aConversionGoesOnWhileTheAppIsLeftAndEndsWhenItIsBack() throws Exception {
        main_2 a = AppDriver.start();
        DocsProvider.pick(a, "table.pdf", pdf(null, "a    b"));
        AppDriver.waitUntil(() -> a._btn_convert.getObject().isShown());
        a._btn_convert.getObject().performClick();
        // The activity is paused and stopped right after the click and kept away for two seconds
        // of real time, while waitUntil keeps the looper running.
        AppDriver.controller.pause().stop();
        long back = System.currentTimeMillis() + 2000;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > back);
        AppDriver.controller.start().resume();
        AppDriver.waitUntil(() -> AppDriver.latestDialog() != null);
        assertEquals("Rate app", shadowOf(AppDriver.latestDialog()).getTitle());
        File[] saved = a.getFilesDir().listFiles((dir, n) -> n.endsWith(".xlsx"));
        assertEquals(1, saved.length);
        assertTrue(AppDriver.texts(a._xclv.getObject()).startsWith(saved[0].getName() + "\n"));
    }

    @Test
    public void aPasswordProtectedPdfEndsInThePasswordMessage() throws Exception {
        main_2 a = pickAndConvert("secret.pdf", pdf("pw", "hidden"), null);
        // The download button showing again is the sign that the run has ended; then the dialog's
        // title is checked.
        AppDriver.waitUntil(() -> a._btn_downloadmain.getObject().isShown());
        assertEquals("PDF Password", shadowOf(AppDriver.latestDialog()).getTitle());
    }

    @Test
    public void aPdfWithNoTextEndsInTheNoTextMessage() throws Exception {
        // An empty page and a picture-only page must both give the same message, and each goes
        // through a fresh start.
        for (byte[] pdf : new byte[][] {pdf(null), scannedPdf()}) {
            main_2 a = pickAndConvert("scan.pdf", pdf, null);
            AppDriver.waitUntil(() -> a._btn_downloadmain.getObject().isShown());
            assertEquals("No text", shadowOf(AppDriver.latestDialog()).getTitle());
        }
    }

    @Test
    public void aResultThatCanNotBeDownloadedEndsInTheErrorMessageAndSavesNothing() throws Exception {
        main_2 a = AppDriver.start();
        DocsProvider.pick(a, "table.pdf", pdf(null, "a    b"));
        AppDriver.waitUntil(() -> a._btn_convert.getObject().isShown());
        // The listener fires on every status change, but only a Converting status moves the
        // address.
        onStatus(a, s -> {
            if (s.startsWith("Converting")) // the network is gone once the server has the PDF to convert
                new Handler(Looper.getMainLooper()).post(() -> System.setProperty("APP_SERVER", "http://127.0.0.1:9"));
        });
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        a._btn_convert.getObject().performClick();
        AppDriver.waitUntil(() -> a._btn_downloadmain.getObject().isShown());
        assertEquals("Error", shadowOf(AppDriver.latestDialog()).getTitle());
        assertEquals(0, a.getFilesDir().listFiles((dir, n) -> n.endsWith(".xlsx")).length);
        assertFalse(ShadowToast.showedToast("Successfull converting!"));
    }

    @Test
    public void aServerThatCanNotBeReachedEndsInTheErrorMessage() throws Exception {
        // Here the address is unreachable from the first conversion request on. In the test above,
        // it fails only after the server has the PDF.
        main_2 a = pickAndConvert("table.pdf", pdf(null, "a    b"), "http://127.0.0.1:9");
        AppDriver.waitUntil(() -> a._btn_downloadmain.getObject().isShown());
        assertEquals("Error", shadowOf(AppDriver.latestDialog()).getTitle());
    }
}
