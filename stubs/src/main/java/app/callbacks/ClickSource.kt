// Stand-in for Compose's AnnotatedString: a text with tagged items over spans of it.
package app.callbacks

class ClickSource(@JvmField val text: String, private val annotations: List<ClickMatch>) {
    /** The items under [tag] whose span meets the range [start, end], in order. */
    fun findAnnotations(tag: String, start: Int, end: Int): List<ClickMatch> =
        annotations.filter { it.tag == tag && intersect(start, end, it.start, it.end) }

    private fun intersect(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) ||
            contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd)

    private fun contains(baseStart: Int, baseEnd: Int, targetStart: Int, targetEnd: Int): Boolean =
        baseStart <= targetStart && targetEnd <= baseEnd &&
            (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd))
}
