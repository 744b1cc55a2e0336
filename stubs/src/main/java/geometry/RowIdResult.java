// Stand-in for Compose's Offset, boxed: x in the high 32 bits and y in the low 32 bits, each a
// float's bits.
package geometry;

public class RowIdResult {
    public final long packedValue;

    public RowIdResult(long packedValue) {
        this.packedValue = packedValue;
    }
}
