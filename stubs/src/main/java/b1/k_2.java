// Stand-in for AndroidX Core's ResourcesCompat under its minified name (b1.k): a (sTempTypedValue)
// is its per-thread TypedValue for resource lookups; a(context, id) (getFont) the typeface of a
// font resource, or null when it can't be loaded.
package b1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class k_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private k_2() {
    }

    public static Typeface a(Context context, int fontRes) {
        try {
            return context.getResources().getFont(fontRes);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
