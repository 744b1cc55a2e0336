// Stand-in for Material's BottomSheetBehavior: the state of a bottom sheet view (collapsed until
// set otherwise), found from the sheet view that a BottomSheetDialog made.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private int state = STATE_COLLAPSED;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** setState under its minified name. */
    public void I(int state) {
        setState(state);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    static void attach(View sheet) {
        BEHAVIORS.put(sheet, new BottomSheetBehavior<>());
    }
}
