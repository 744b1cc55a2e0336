// Stand-in for Compose's MultiParagraph helpers (minified r0.J): c (findParagraphByIndex) is the
// position, in a list of paragraph infos, of the paragraph holding an index of the whole text.
package r0

object J_2 {
    @JvmStatic
    fun c(index: Int, paragraphs: List<*>): Int {
        val found = paragraphs.indexOfFirst { index < (it as z0.k_2).c }
        return if (found < 0) paragraphs.size - 1 else found
    }
}
