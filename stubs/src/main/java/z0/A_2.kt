// Stand-in for Compose's TextRange helpers on a range packed into a Long (start high, end low): c,
// the larger end, d the smaller, b whether it is collapsed, and a, equality; and (Range) the
// TextRange value class itself as Kotlin code reads it.
package z0

object A_2 {
    @JvmStatic
    fun b(packed: Long): Boolean = (packed shr 32).toInt() == (packed and 0xFFFFFFFFL).toInt()

    @JvmStatic
    fun d(packed: Long): Int = minOf((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    /** The larger end of the packed range. */
    @JvmStatic
    fun c(packed: Long): Int = maxOf((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())

    @JvmInline
    value class Range(val packed: Long) {
        val start: Int
            get() = (packed shr 32).toInt()

        val end: Int
            get() = (packed and 0xFFFFFFFFL).toInt()

        /** Whether the range runs backwards, its start after its end. */
        val reversed: Boolean
            get() = start > end
    }
}
