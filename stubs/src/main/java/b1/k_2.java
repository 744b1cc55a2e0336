// Stand-in for AndroidX Core's ResourcesCompat under its minified name (b1.k): a (sTempTypedValue)
// is its per-thread TypedValue for resource lookups.
package b1;

import android.util.TypedValue;

public final class k_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private k_2() {
    }
}
