// Stand-in for AndroidX core's ColorStateList and drawable tint helpers as the code calls them:
// stateListOf a one-colour state list (ColorStateList.valueOf), tintDrawable tints a drawable with
// one (DrawableCompat.setTintList).
package ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static ColorStateList stateListOf(int color) {
        return ColorStateList.valueOf(color);
    }

    public static void tintDrawable(ColorStateList tint, Context context, Drawable drawable) {
        drawable.setTintList(tint);
    }
}
