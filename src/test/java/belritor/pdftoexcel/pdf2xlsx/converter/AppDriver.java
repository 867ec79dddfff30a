package belritor.pdftoexcel.pdf2xlsx.converter;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import anywheresoftware.b4a.BA;
import convertserver.ConvertServer;

/** Drives main_2 as a person would: starts it as a new process, waits for its work, answers its dialogs. */
public class AppDriver {
    static ActivityController<main_2> controller;

    /** Starts main_2 against the conversion server stand-in and waits until the splash has closed. */
    public static main_2 start() {
        for (String f : new String[] {"processBA", "mostCurrent", "previousOne"})
            ReflectionHelpers.setStaticField(main_2.class, f, null);
        ReflectionHelpers.setStaticField(main_2.class, "isFirst", true);
        ReflectionHelpers.setStaticField(main_2.class, "processGlobalsRun", false);
        ReflectionHelpers.setStaticField(BA.class, "applicationContext", null);
        System.setProperty("APP_SERVER", "http://127.0.0.1:" + ConvertServer.start());
        controller = Robolectric.buildActivity(main_2.class).setup();
        main_2 a = controller.get();
        waitUntil(() -> a._dialogloading != null && a._dialogloading._background != null
                && a._dialogloading._background.getObject().getParent() == null);
        return a;
    }

    /** Runs the main looper, moving the clock, until the condition holds (other threads may be working). */
    public static void waitUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Hands back what a system screen returns, as a device does: main_2 is paused and stopped while it shows. */
    public static void result(Intent request, int resultCode, Intent data) {
        controller.pause().stop();
        shadowOf(controller.get()).receiveResult(request, resultCode, data);
        controller.start().resume();
    }

    public static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a button of the next dialog that shows in 30 s, modal ones included; call it before what opens it. */
    public static void answer(int button) {
        AlertDialog before = latestDialog();
        long deadline = System.currentTimeMillis() + 30000;
        new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                AlertDialog d = latestDialog();
                if (d != null && d != before && d.isShowing()) {
                    d.getButton(button).performClick();
                    return;
                }
                sleep();
                if (System.currentTimeMillis() < deadline)
                    new android.os.Handler(Looper.getMainLooper()).post(this);
            }
        });
    }

    public static String message(AlertDialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** The texts of the shown views, in order. */
    public static String texts(View v) {
        if (!v.isShown())
            return "";
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
