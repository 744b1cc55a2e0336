// Stand-in for Compose's Color, held here as an ARGB value in a long.
package graphics;

public class ColorValue {
    public static final long BLACK = 0xff000000L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced by alpha (0 to 1). */
    public static long withAlpha(long color, float alpha) {
        return (long) Math.round(alpha * 255) << 24 | color & 0xffffffL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
