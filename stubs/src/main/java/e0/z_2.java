// Stand-in for Compose's ColorKt (minified e0.z): a colour composited over a background (i), its
// luminance (r) and its ARGB int (x).
package e0;

import graphics.ColorConversions;
import graphics.ColorMath;
import graphics.ColorValue;

public final class z_2 {
    private z_2() {
    }

    public static long i(long foreground, long background) {
        // Channels are rounded to whole 0 to 255 steps here, while Compose composites in floats in
        // the background's colour space.
        int fg = ColorConversions.toArgb(foreground);
        int bg = ColorConversions.toArgb(background);
        float fa = (fg >>> 24) / 255f;
        float ba = (bg >>> 24) / 255f;
        float a = fa + ba * (1f - fa);
        if (a == 0f) {
            return ColorValue.fromArgb(0);
        }
        int r = Math.round((((fg >> 16) & 0xff) * fa + ((bg >> 16) & 0xff) * ba * (1f - fa)) / a);
        int g = Math.round((((fg >> 8) & 0xff) * fa + ((bg >> 8) & 0xff) * ba * (1f - fa)) / a);
        int b = Math.round(((fg & 0xff) * fa + (bg & 0xff) * ba * (1f - fa)) / a);
        return ColorValue.fromArgb((Math.round(a * 255f) << 24) | (r << 16) | (g << 8) | b);
    }

    public static float r(long color) {
        return ColorMath.luminance(color);
    }

    public static int x(long color) {
        return ColorConversions.toArgb(color);
    }

    // Added for app.api.MultiCaseLambda: Compose's Path() (f), an empty Android path, which the
    // shrinker moved here.
    public static f_2 f() {
        return new f_2(new android.graphics.Path());
    }
}
