// Stand-in for AppCompat's AppCompatRatingBar: the framework RatingBar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AppCompatRatingBar extends RatingBar {
    public AppCompatRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
