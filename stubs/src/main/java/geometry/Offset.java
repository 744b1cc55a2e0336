// Stand-in for Compose's Offset value class: boxed, its x and y packed in a long; its static
// parts work on the packed long (x and y floats in the high and low 32 bits; ZERO is Offset.Zero).
package geometry;

public final class Offset {
    public static final long ZERO = pack(0f, 0f);

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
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
