// Stand-in for AndroidX CardView, on android.widget.FrameLayout: it holds and places its children
// as the real one does (corners and elevation are not drawn).
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
