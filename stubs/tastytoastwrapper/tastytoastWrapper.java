// Stand-in for the TastyToast library: success and error messages as Android toasts.
package tastytoastwrapper;

import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class tastytoastWrapper {
    private BA ba;

    public void Initialize(BA ba) {
        this.ba = ba;
    }

    public void showSuccessToast(String message) {
        Toast.makeText(ba.context, message, Toast.LENGTH_LONG).show();
    }

    public void showErrorToast(String message) {
        Toast.makeText(ba.context, message, Toast.LENGTH_LONG).show();
    }
}
