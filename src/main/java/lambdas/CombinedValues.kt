/*
 * Each invoke calls the three providers afresh, first to third, and returns a new Triple of their
 * results, nulls included.
 */
package lambdas

/**
 * Reads three providers at once, giving their values as a Triple in order. [kind] is this lambda's
 * slot in its shared class.
 */
class CombinedValues(
    private val first: () -> Any?,
    private val second: () -> Any?,
    private val third: () -> Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = Triple(first(), second(), third())
}
