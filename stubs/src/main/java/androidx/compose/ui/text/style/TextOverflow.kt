// Stand-in for Compose's TextOverflow value class (1 clip, 2 ellipsis, 3 visible), as Kotlin code
// names it.
package androidx.compose.ui.text.style

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        /**
         * Only Clip is defined here.
         */
        val Clip = TextOverflow(1)
    }
}
