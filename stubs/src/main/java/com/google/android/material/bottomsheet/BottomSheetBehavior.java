// Stand-in for Material's BottomSheetBehavior: the state of a bottom sheet view (collapsed until
// set otherwise), found from the sheet view that a BottomSheetDialog made.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private int state = STATE_COLLAPSED;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // Unlike Material, the state is set at once, even to hidden or to the current state, and
        // callbacks are told every time, with no animation.
        this.state = state;
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(sheet, state);
        }
    }

    // Added for app.support.MultiHandler: the callbacks told of the sheet's state changes, and the
    // sheet they are told about.
    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    private View sheet;

    /** Told when the sheet's state changes. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);
    }

    /** Stops telling callback of the sheet's state changes. */
    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.remove(callback);
    }

    /** setState under its minified name. */
    public void I(int state) {
        setState(state);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        // Found by the view alone here, not through its CoordinatorLayout params as in Material.
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    // Added for ui.serviceinfo.ServiceInfoFragment: from under its minified name.
    public static <V extends View> BottomSheetBehavior<V> B(V view) {
        return from(view);
    }

    static BottomSheetBehavior<?> attach(View sheet) {
        BottomSheetBehavior<?> behavior = new BottomSheetBehavior<>();
        behavior.sheet = sheet;
        BEHAVIORS.put(sheet, behavior);
        return behavior;
    }
}
