// Stand-in for Compose's Offset, boxed (minified d0.c): x in the high 32 bits of a and y in the low
// 32 bits, each a float's bits.
package geometry;

public class RowIdResult {
    public final long a;

    public RowIdResult(long a) {
        this.a = a;
    }
}
