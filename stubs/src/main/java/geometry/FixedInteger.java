// Stand-in for Compose's Offset as a packed value: x and y floats in the high and low 32 bits; ZERO
// is Offset.Zero.
package geometry;

public final class FixedInteger {
    public static final long ZERO = pack(0f, 0f);

    private FixedInteger() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
