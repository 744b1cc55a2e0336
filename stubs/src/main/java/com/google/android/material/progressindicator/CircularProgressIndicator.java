// Stand-in for Material's CircularProgressIndicator, on android.widget.ProgressBar: a spinning,
// indeterminate progress circle.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {
    public CircularProgressIndicator(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Forced on even if the layout asks otherwise, unlike Material's.
        setIndeterminate(true);
    }
}
