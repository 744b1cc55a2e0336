// Stand-in for Compose's IntOffset (minified L0.j): x in the high 32 bits of packed, y in the low 32.
package L0;

public final class PackedOffset {
    /** The companion's field the code reads before packing; it holds nothing here. */
    public static int stable;

    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public int x() {
        return (int) (packed >> 32);
    }

    public int y() {
        return (int) (packed & 4294967295L);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
