// Stand-in for Material's SwipeDismissBehavior: the direction a view may be swiped away in (0
// start to end, 1 end to start, 2 any), whether a view can be, and the listener told when one is.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int swipeDirection = 2;
    /**
     * No touch is handled here, so the listener is never called, unlike Material's.
     */
    public OnDismissListener listener;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    /** Told of a view swiped away. */
    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
