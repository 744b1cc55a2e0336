// Stand-in for Compose's AnnotatedString as far as its tagged items over spans of the text.
package app.callbacks

class ClickSource(private val annotations: List<ClickMatch>) {
    /** The items under [tag] whose span meets the range [start, end], in order. */
    fun findAnnotations(tag: String, start: Int, end: Int): List<ClickMatch> =
        annotations.filter { it.tag == tag && intersect(start, end, it.start, it.end) }

    /** The items of any tag whose span meets the range [start, end], in order. */
    fun rangesIn(start: Int, end: Int): List<ClickMatch> = annotations.filter { intersect(start, end, it.start, it.end) }

    private fun intersect(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) ||
            contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd)

    private fun contains(baseStart: Int, baseEnd: Int, targetStart: Int, targetEnd: Int): Boolean =
        baseStart <= targetStart && targetEnd <= baseEnd &&
            (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd))
}
