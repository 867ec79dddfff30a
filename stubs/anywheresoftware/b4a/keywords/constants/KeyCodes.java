// Stand-in for B4A's runtime: key codes (Android's own).
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
    public static final int KEYCODE_BACK = 4;
}
