/*
 * Resolves a color resource against the context's current theme and converts the resulting ARGB
 * int into the long color produced by ColorConverter.fromArgb; the shared INSTANCE holds no state.
 */
package app.theme.cache;

import runtime.TypeChecks;

import android.content.Context;
import android.content.res.Resources;

import color.ColorConverter;

public final class ColorResolver {
    public static final ColorResolver INSTANCE = new ColorResolver();

    public final long resolveColor(Context context, int i) {
        TypeChecks.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        return ColorConverter.fromArgb(resources.getColor(i, theme));
    }
}
