// Stand-in for the NumberProgressBar library wrapper, over the daimajia NumberProgressBar in the layout.
package de.donmanfred;

import com.daimajia.numberprogressbar.NumberProgressBar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class NumberProgressBarWrapper extends ViewWrapper<NumberProgressBar> {
    public void setProgressTextSize(float size) {
        getObject().setProgressTextSize(size);
    }

    public void setReachedBarHeight(float height) {
        getObject().setReachedBarHeight(height);
    }

    public void setProgress(int progress) {
        getObject().setProgress(progress);
    }

    public void setSuffix(String suffix) {
        getObject().setSuffix(suffix);
    }

    public void setProgressTextVisible(boolean visible) {
        getObject().setProgressTextVisibility(visible ? NumberProgressBar.ProgressTextVisibility.Visible
                : NumberProgressBar.ProgressTextVisibility.Invisible);
    }
}
