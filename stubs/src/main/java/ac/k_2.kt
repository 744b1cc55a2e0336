// Stand-in for Kotlin's text helpers under their minified name (ac.k): J0 is CharSequence.substring
// of an IntRange.
package ac

object k_2 {
    @JvmStatic
    fun J0(text: CharSequence, range: IntRange): String = text.subSequence(range.first, range.last + 1).toString()
}
