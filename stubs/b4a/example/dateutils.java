// Stand-in for the DateUtils code library: the app calls only its process globals.
package b4a.example;

public class dateutils {
    public static String _process_globals() {
        return "";
    }
}
