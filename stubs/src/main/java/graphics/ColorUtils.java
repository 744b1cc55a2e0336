// Stand-in for Compose's Color.copy(alpha = …) as the code calls it: the same colour with another
// alpha.
package graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(long color, float alpha) {
        return ColorValue.withAlpha(color, alpha);
    }
}
