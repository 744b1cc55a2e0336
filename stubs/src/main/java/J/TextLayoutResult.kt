// Stand-in for Compose's TextLayoutResult, TextLayoutInput and AnnotatedString as a text field
// reads them, built on the Android text layout that draws the text: the input (a) with its text
// (a.l), the box of any character (b), the line of an offset (f), a line's first (j) and end (e)
// offsets, and the horizontal position of an offset.
package J

import android.text.Layout
import geometry.Rect

class TextLayoutResult(@JvmField val a: TextLayoutInput, private val layout: Layout) {
    /** The box of the character at [offset], in the layout's coordinates. */
    fun b(offset: Int): Rect {
        val line = layout.getLineForOffset(offset)
        val left = layout.getPrimaryHorizontal(offset)
        val width = layout.paint.measureText(layout.text, offset, offset + 1)
        return Rect(left, layout.getLineTop(line).toFloat(), left + width, layout.getLineBottom(line).toFloat())
    }

    fun f(offset: Int): Int = layout.getLineForOffset(offset)

    fun j(line: Int): Int = layout.getLineStart(line)

    /** The end of [line]; with [visibleEnd], before the whitespace that ends it. */
    fun e(line: Int, visibleEnd: Boolean): Int =
        if (visibleEnd) layout.getLineVisibleEnd(line) else layout.getLineEnd(line)

    fun horizontalPosition(offset: Int): Float = layout.getPrimaryHorizontal(offset)
}

class TextLayoutInput(
    @JvmField val a: AnnotatedText,
    // Added for app.billing.ActivityNavigator: the overflow (1 clip, 2 ellipsis, 3 visible) and
    // the style the text is laid out with.
    @JvmField val overflow: Int = 1,
    @JvmField val style: text.TextStyling = text.TextStyling.DEFAULT,
)

class AnnotatedText(@JvmField val l: String)
