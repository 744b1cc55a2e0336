// Stand-in for ConstraintLayout: a FrameLayout that lays its children out (without constraint
// solving; layouts that need rows or columns nest a LinearLayout).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
