// Stand-in for FancyShowCaseView's overlay (decompiled in pending as app.spotlight.ShowCase): it
// spotlights one view, whose centre in the window it takes when built.
package showcaseview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ShowCase extends FrameLayout {
    private final int focusCenterY;

    public ShowCase(Context context, View focusView) {
        super(context);
        int[] location = new int[2];
        focusView.getLocationInWindow(location);
        this.focusCenterY = location[1] + focusView.getHeight() / 2;
    }

    /** The vertical centre of the focused view, in window pixels. */
    public int getFocusCenterY() {
        return focusCenterY;
    }
}
