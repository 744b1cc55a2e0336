// Stand-in for AndroidX's DrawerLayout, on android.widget.FrameLayout; only its type is used here
// (its drawers are not opened).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
