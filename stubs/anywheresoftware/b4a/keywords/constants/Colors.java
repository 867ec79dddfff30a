// Stand-in for B4A's runtime: colour constants (ARGB).
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, Magenta = 0xFFFF00FF,
            Transparent = 0;

    public static int RGB(int r, int g, int b) {
        return 0xFF000000 | r << 16 | g << 8 | b;
    }
}
