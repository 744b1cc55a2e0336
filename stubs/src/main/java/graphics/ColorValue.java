// Stand-in for Compose's Color: an sRGB colour packed with its ARGB int in the high 32 bits of a
// long, as Compose packs it; an instance wraps one such value.
package graphics;

public class ColorValue {
    public static final long BLACK = fromArgb(0xff000000);

    // Added for app.bottomsheet.SetNavigationBarColorCoroutine: AndroidX's default dark scrim
    // (0x801b1b1b), behind light system bar icons.
    public static final long DEFAULT_SCRIM = fromArgb(0x801b1b1b);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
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

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    // Added for app.chip.ChipStyleTheme: Color.Unspecified, which Compose packs as 0x10 (no ARGB
    // value, so it converts to transparent).
    public static final long unspecified = 16L;

    // Added for app.billing.ActivityNavigator: Color.Unspecified under the name it reads.
    public static final long UNSPECIFIED = unspecified;
}
