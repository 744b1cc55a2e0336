// Stand-in for Compose's Size and Offset packing: a size (or an offset) is packed as the float bits
// of its width, or x (high 32 bits), and height, or y (low 32 bits).
package geometry;

public final class Sizes {
    private Sizes() {
    }

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** The smaller of the absolute width and height. */
    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    // Added for app.billing.ActivityNavigator: Offset.Zero, Size(width, height) and
    // Rect(offset, size) under the names it calls.
    public static final long ZERO = 0L;

    // Added for app.node.SwitchLambda: Size equality, by the packed values.
    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static long of(float width, float height) {
        return pack(width, height);
    }

    public static Rect createRect(long offset, long size) {
        return new Rect(width(offset), height(offset), width(offset) + width(size), height(offset) + height(size));
    }
}
