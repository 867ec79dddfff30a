// Stand-in for B4A's runtime: the marker of an activity module.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
