// Stand-in for AndroidX's ViewCompat: a view's z (getElevation: elevation plus translation z), the
// weak map of view animators its static state holds (cache), and window insets applied to a view
// (applyInsets: onApplyWindowInsets) or sent down its hierarchy (consumeInsets:
// dispatchApplyWindowInsets); setListener sets (or, given null, clears) a view's insets listener.
package views;

import android.view.View;

import java.util.WeakHashMap;

import insets.WindowInsetsInfo;

public final class ViewCompatHelper {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewCompatHelper() {
    }

    public static float getElevation(View view) {
        // Returns the z, elevation plus translation z, while ViewCompat.getElevation returns the
        // elevation alone.
        return view.getZ();
    }

    public static WindowInsetsInfo applyInsets(View view, WindowInsetsInfo insets) {
        return new WindowInsetsInfo(view.onApplyWindowInsets(insets.impl));
    }

    public static void setListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }

    public static WindowInsetsInfo consumeInsets(View view, WindowInsetsInfo insets) {
        return new WindowInsetsInfo(view.dispatchApplyWindowInsets(insets.impl));
    }

    // Added for app.api.MultiCaseLambda: setAccessibilityDelegate (p).
    public static void p(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
