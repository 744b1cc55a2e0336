// Stand-in for Compose's TextLayoutResult as the click handlers use it, built on the Android text
// layout that draws the text.
package app.callbacks

import android.text.Layout
import geometry.Sizes

class ClickState(@JvmField val layout: Layout) {
    /** The character offset nearest to the packed position. */
    fun offsetAt(position: Long): Int {
        val line = layout.getLineForVertical(Sizes.height(position).toInt())
        return layout.getOffsetForHorizontal(line, Sizes.width(position))
    }
}
