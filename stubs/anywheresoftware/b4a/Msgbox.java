// Stand-in for B4A's runtime: message boxes. A modal box keeps handling the main looper's messages until a button
// closes it, then returns the button pressed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog visible;

    public static void dismiss(boolean onlyOnPause) {
        if (visible != null)
            visible.dismiss();
    }

    /** Builds the box; each button reports DialogResponse.POSITIVE, CANCEL or NEGATIVE to the listener. */
    public static AlertDialog create(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title);
        if (positive.length() > 0)
            b.setPositiveButton(positive, listener);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, listener);
        if (negative.length() > 0)
            b.setNegativeButton(negative, listener);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        return b.create();
    }

    public static int showModal(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        int[] result = {DialogResponse.CANCEL};
        AlertDialog d = create(message, title, positive, cancel, negative, icon, ba, (di, which) -> result[0] = which);
        d.setCancelable(false);
        visible = d;
        d.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (d.isShowing()) {
                Message m = (Message) next.invoke(Looper.myQueue());
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            visible = null;
        }
        return result[0];
    }

    public static Object showAsync(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba, boolean cancelable) {
        AlertDialog d = create(message, title, positive, cancel, negative, icon, ba,
                (di, which) -> ba.raiseEventFromUI(di, "msgbox_result", which));
        d.setCancelable(cancelable);
        d.setOnCancelListener(di -> ba.raiseEventFromUI(di, "msgbox_result", DialogResponse.CANCEL));
        d.show();
        return d;
    }
}
