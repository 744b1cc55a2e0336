// Stand-in for Compose's Offset, boxed (minified d0.c): x in the high 32 bits of a and y in the low
// 32 bits, each a float's bits.
package geometry;

public class RowIdResult {
    public final long a;

    public RowIdResult(long a) {
        this.a = a;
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

    // Added for app.api.MultiCaseLambda: the x (d) and y (e) of an Offset packed in a long.
    public static float d(long offset) {
        return Sizes.width(offset);
    }

    public static float e(long offset) {
        return Sizes.height(offset);
    }
}
