// Stand-in for Material's AppBarLayout, on android.widget.LinearLayout: its children one under
// the other, as in the real one (scroll flags are not run).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
