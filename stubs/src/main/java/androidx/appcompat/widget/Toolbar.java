// Stand-in for AppCompat's Toolbar: the framework Toolbar, which does the real work (title,
// subtitle, navigation icon, menu), so an activity can also take it as its action bar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AppCompat's Toolbar extends ViewGroup; this one extends the framework Toolbar.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
