// Stand-in for the PromptDialog library, over android.app.AlertDialog: the OK button raises <event>_promptclick.
package smm.smmpromptdialogwrapper;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;

public class promptdialogwrapper {
    private AlertDialog.Builder builder;
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        builder = new AlertDialog.Builder(ba.currentActivity());
    }

    public int getDIALOG_TYPE_INFO() {
        return android.R.drawable.ic_dialog_info;
    }

    public void setDialogType(int type) {
        builder.setIcon(type);
    }

    /** The dialog shows without animation here. */
    public void setAnimationEnable(boolean enable) {
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    public void setContentText(String text) {
        builder.setMessage(text);
    }

    public void Show(String positive, String negative) {
        builder.setPositiveButton(positive, (d, w) -> ba.raiseEvent(d, eventName + "_promptclick"));
        if (negative.length() > 0)
            builder.setNegativeButton(negative, null);
        builder.show();
    }
}
