// Stand-in for Compose's TextRange: start and end packed in one long, start in the high half.
package text;

public class RangeValue {
    public final long packed;

    public RangeValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RangeValue && ((RangeValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
