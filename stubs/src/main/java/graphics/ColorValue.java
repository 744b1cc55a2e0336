// Stand-in for Compose's Color helpers; an sRGB colour is packed with its ARGB int in the high 32
// bits.
package graphics;

public final class ColorValue {
    private ColorValue() {
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    /** The same colour with {@code alpha} (0 to 1). */
    public static long withAlpha(long color, float alpha) {
        int argb = ColorConversions.toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return fromArgb((a << 24) | (argb & 0x00FFFFFF));
    }
}
