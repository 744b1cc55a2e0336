// Stand-in for Material's BottomAppBar, on android.widget.Toolbar, with its scroll Behavior type.
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.widget.Toolbar;

/**
 * Its Behavior is empty here, so nothing hides the bar on scroll, unlike Material's.
 */
public class BottomAppBar extends Toolbar {
    public BottomAppBar(Context context) {
        super(context);
    }

    /** The behavior that hides and shows the bar as content scrolls. */
    public static class Behavior {
    }
}
