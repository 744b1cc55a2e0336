// Stand-in for Compose's Constraints value class, boxed (minified L0.a): the largest width (high 32
// bits) and height (low 32 bits) a layout may take, INFINITY when unbounded; the smallest sizes are 0
// here.
package unit;

public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    public static int maxWidth(long value) {
        // Compose's own packing differs, with two low bits choosing field widths.
        return (int) (value >>> 32);
    }

    public static int maxHeight(long value) {
        return (int) value;
    }
}
