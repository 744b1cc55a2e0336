// Stand-in for Compose's Constraints(...) factory with defaults (minified name): maxWidth and
// maxHeight, each left unbounded when its bit of the mask (2 and 8) is set; the minimums stay 0.
// Packed as max width in the high 32 bits and max height in the low 32 bits, INFINITY meaning
// unbounded.
package a;

public final class a_2 {
    public static final int INFINITY = Integer.MAX_VALUE;

    private a_2() {
    }

    public static long c(int maxWidth, int maxHeight, int mask) {
        long maxW = (mask & 2) != 0 ? INFINITY : maxWidth;
        long maxH = (mask & 8) != 0 ? INFINITY : maxHeight;
        return (maxW << 32) | (maxH & 0xffffffffL);
    }
}
