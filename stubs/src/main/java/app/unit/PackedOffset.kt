// Stand-in for Compose's IntOffset: x and y packed in one long, x in the high 32 bits.
package app.unit

/**
 * As a data class, its toString shows the packed long, whereas IntOffset prints "(x, y)".
 */
data class PackedOffset(@JvmField val packed: Long) {
    val x: Int get() = (packed shr 32).toInt()
    val y: Int get() = packed.toInt()

    companion object {
        @JvmStatic
        fun of(x: Int, y: Int): PackedOffset = PackedOffset((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))

        @JvmField
        val Zero = PackedOffset(0L)

        /** The class's stability field, which the code reads before packing; it holds nothing here. */
        @JvmField
        val stable = 0
    }
}
