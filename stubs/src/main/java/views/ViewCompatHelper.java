// Stand-in for AndroidX's ViewCompat: a view's z (getElevation: elevation plus translation z), and
// the weak map of view animators its static state holds (cache).
package views;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewCompatHelper() {
    }

    public static float getElevation(View view) {
        return view.getZ();
    }
}
