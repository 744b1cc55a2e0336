// Stand-in for Compose's OffsetMapping: maps an offset in the original text to the one in the
// transformed (shown) text.
package F0

interface s_2 {
    fun n(offset: Int): Int
}
