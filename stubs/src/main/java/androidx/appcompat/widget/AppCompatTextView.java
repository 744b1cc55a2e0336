// Stand-in for AppCompat's AppCompatTextView: the framework TextView, which does the real work
// (text, compound drawables, styles read from the themed context and attributes).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    // Added for app.bindings.MultiLayoutBinding, whose passenger count row inflates one.
    public AppCompatTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AppCompatTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
