// Stand-in for AndroidX ConstraintLayout, on android.widget.FrameLayout: it holds and inflates
// its children like the real one, and places them as a FrameLayout does (constraints are not
// solved).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
