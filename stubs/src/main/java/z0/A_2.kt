// Stand-in for Compose's TextRange helpers on a range packed into a Long (start high, end low).
package z0

object A_2 {
    /** The larger end of the packed range. */
    @JvmStatic
    fun c(packed: Long): Int = maxOf((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
}
