// Stand-in for Compose's Offset, boxed (minified d0.c): x in the high 32 bits of a and y in the low
// 32 bits, each a float's bits. b is Offset.Zero and d Offset.Unspecified, packed; d(packed) and
// e(packed) read x and y.
package geometry;

public class RowIdResult {
    public final long a;

    public static final long b = 0L;
    public static final long d = 0x7FC000007FC00000L;

    public RowIdResult(long a) {
        this.a = a;
    }

    public static float d(long packed) {
        return Sizes.width(packed);
    }

    public static float e(long packed) {
        return Sizes.height(packed);
    }

    // Added for app.util.ViewExtensions: Offset(x, y) and its x and y, as Kotlin code makes and
    // reads it.
    public RowIdResult(float x, float y) {
        this(Sizes.pack(x, y));
    }

    public float getX() {
        return Sizes.width(a);
    }

    public float getY() {
        return Sizes.height(a);
    }
}
