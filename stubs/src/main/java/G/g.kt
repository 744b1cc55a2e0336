// Stand-in for Compose's BringIntoViewRequester: asks the view that shows some content to scroll a
// rectangle of it onto the screen.
package G

import android.view.View
import geometry.Rect

open class g(private val view: View?) {
    /** Brings [rect], in the view's coordinates, into the visible part of the screen. */
    open suspend fun a(rect: Rect) {
        view?.requestRectangleOnScreen(
            android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), Math.ceil(rect.right.toDouble()).toInt(), Math.ceil(rect.bottom.toDouble()).toInt()),
        )
    }
}
