// Stand-in for the AlertDialogBuilder library, over android.app.AlertDialog: a button raises
// <event>_onclick(button, DialogResponse value), cancelling raises <event>_oncancel.
package de.donmanfred;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class AlertDialogBuilder {
    private AlertDialog.Builder builder;
    private DialogInterface.OnClickListener onClick;

    public void Initialize(BA ba, String eventName) {
        String e = eventName.toLowerCase(BA.cul);
        builder = new AlertDialog.Builder(ba.currentActivity())
                .setOnCancelListener(d -> ba.raiseEvent(d, e + "_oncancel"));
        onClick = (d, which) -> ba.raiseEvent(d, e + "_onclick", which, which);
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text) {
        builder.setPositiveButton(text, onClick);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text) {
        builder.setNegativeButton(text, onClick);
        return this;
    }

    public AlertDialogBuilder setNeutralButton(CharSequence text) {
        builder.setNeutralButton(text, onClick);
        return this;
    }

    public AlertDialogBuilder setIcon2(Drawable icon) {
        builder.setIcon(icon);
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public void show() {
        builder.show();
    }
}
