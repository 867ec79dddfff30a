// Stand-in for the AVLoadingIndicatorView library: the layout's indeterminate ProgressBar.
package de.donmanfred;

import android.widget.ProgressBar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<ProgressBar> {
}
