// Stand-in for B4A's runtime: Panel (a view group whose children are placed by position and size).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, BALayout.params(left, top, width, height));
    }
}
