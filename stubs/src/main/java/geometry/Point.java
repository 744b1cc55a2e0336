// Stand-in for Compose's Offset boxed as an object: the packed position (see geometry.Sizes); zero
// is Offset.Zero.
package geometry;

public final class Point {
    public static final long zero = 0L;

    public final long packed;

    public Point(long packed) {
        this.packed = packed;
    }
}
