// Stand-in for Compose's IntOffset: x in the high 32 bits of packed, y in the low 32.
package L0;

public final class PackedOffset {
    /** The companion's field the code reads before packing; it holds nothing here. */
    public static int stable;

    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
