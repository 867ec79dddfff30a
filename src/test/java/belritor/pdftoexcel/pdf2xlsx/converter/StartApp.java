/*
 * Runs the app's opening screen headless and reports it. main runs this class's single test
 * through JUnitCore, prints the trace of each failure and exits with 0 on success or 1 otherwise.
 * The test prints the title and visible texts, draws the decor view into an ARGB bitmap with
 * native graphics, and saves it as a PNG file.
 */
package belritor.pdftoexcel.pdf2xlsx.converter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app under Robolectric, its host here: prints the texts on screen and writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(StartApp.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        main_2 a = AppDriver.start();
        View root = a.getWindow().getDecorView();
        System.out.println("Title: " + a.getTitle() + "\nOn screen:\n" + AppDriver.texts(root));
        // The size comes from the laid-out decor view. createBitmap throws if the width or height
        // is zero.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The path is relative, so the target folder must exist under the working directory or
        // opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");
    }
}
