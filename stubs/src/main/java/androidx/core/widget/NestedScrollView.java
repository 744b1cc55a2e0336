// Stand-in for AndroidX's NestedScrollView, on android.widget.ScrollView: one child scrolled
// vertically (nested scrolling with a parent is not passed on).
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** fullScroll (minified l): scrolls to the top (FOCUS_UP) or the bottom (FOCUS_DOWN). */
    public boolean l(int direction) {
        return fullScroll(direction);
    }
}
