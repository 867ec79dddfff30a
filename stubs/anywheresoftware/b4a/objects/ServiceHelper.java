// Stand-in for B4A's runtime: the starter service's helper. The app's service modules here are plain modules, so an
// activity may start at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable whenReady, boolean b) {
            return true;
        }
    }
}
