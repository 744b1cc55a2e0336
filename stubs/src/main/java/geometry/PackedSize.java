// Stand-in for Compose's IntSize, boxed: width in the high 32 bits of packed, height in the low.
package geometry;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
