// Stand-in for AndroidX core's ResourcesCompat.getFont (minified b1.k.a): the typeface of a font
// resource, or null when it can't be loaded.
package b1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public final class k_2 {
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
