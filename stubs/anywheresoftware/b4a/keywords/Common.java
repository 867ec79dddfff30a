// Stand-in for B4A's runtime: the core keywords (Wait For, Sleep, CallSubDelayed, message boxes, toasts, units).
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final Object Null = null;
    public static float Density = 1;
    private static final Random random = new Random();

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    /**
     * Has only Height and Scale, while B4A's LayoutValues also has Width and
     * ApproximateScreenSize.
     */
    public static class LayoutValues {
        public int Height;
        public float Scale;
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        BA.waitFor(event, ba, rs, senderFilter);
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, ms);
    }

    /** Raises "complete" from the resumable sub after the current message, so that its caller's Wait For is set. */
    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.handler.post(() -> BA.resumeWaiting(null, rs, "complete", new Object[] {value}));
    }

    /** Runs the sub of the module after the current message, with the argument as the sender (Wait For (job) ...). */
    public static void CallSubDelayed2(BA ba, Object module, String sub, Object arg) {
        BA.handler.post(() -> BA.of(module).raiseEvent(arg, sub, arg));
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.showModal(message, title, "OK", "", "", null, ba);
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        return Msgbox.showModal(message, title, positive, cancel, negative, icon, ba);
    }

    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox.showAsync(message, title, "OK", "", "", null, ba, true);
    }

    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        return Msgbox.showAsync(message, title, positive, cancel, negative, icon.getObject(), ba, cancelable);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes only an Intent here, while B4A's StartActivity also accepts an activity module.
     */
    public static void StartActivity(BA ba, Object intent) {
        ba.currentActivity().startActivity((Intent) intent);
    }

    public static void LogImpl(String id, String message, int color) {
        BA.LogInfo(message);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static String NumberFormat(double number, int minInt, int maxFrac) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        return f.format(number);
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    /**
     * Width and height are ignored, and the bitmap loads at full size; B4A's LoadBitmapSample
     * subsamples it down toward those limits.
     */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int width, int height)
            throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }
}
