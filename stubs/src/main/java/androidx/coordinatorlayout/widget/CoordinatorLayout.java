// Stand-in for AndroidX's CoordinatorLayout, on android.widget.FrameLayout: its children are
// stacked as in a FrameLayout (behaviors are not run).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
