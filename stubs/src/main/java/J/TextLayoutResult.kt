// Stand-in for Compose's TextLayoutResult, TextLayoutInput and AnnotatedString as a text field
// reads them, built on the Android text layout that draws the text: the input (a) with its text
// (a.l), and the box of any character (b).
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
}

class TextLayoutInput(
    @JvmField val a: AnnotatedText,
    // Added for app.billing.ActivityNavigator: the overflow (1 clip, 2 ellipsis, 3 visible) and
    // the style the text is laid out with.
    @JvmField val overflow: Int = 1,
    @JvmField val style: text.TextStyling = text.TextStyling.DEFAULT,
)

class AnnotatedText(@JvmField val l: String)
