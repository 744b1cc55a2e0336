// Stand-in for Compose's ParagraphInfo (minified z0.k): a paragraph of a MultiParagraph (a), the
// range of the whole text it holds (b to c) and its top (f); a(index) turns an index of the whole
// text into one of the paragraph.
package z0

import app.text.AndroidParagraph

class k_2(@JvmField val a: AndroidParagraph, @JvmField val b: Int, @JvmField val c: Int, @JvmField val f: Float) {
    fun a(index: Int): Int = index.coerceIn(b, c) - b
}
