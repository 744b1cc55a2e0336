/*
 * Computes a rectangle for the caret from the mapped selection offset and passes it to the
 * scroller.
 */
package app.callbacks

// Brings the rectangle around the caret into view.
class ScrollToCaretLambda(
    @JvmField val scroller: G.g,
    @JvmField val selection: F0.D_2,
    @JvmField val textState: J.x0_2,
    @JvmField val textLayout: J.y0_2,
    @JvmField val offsetMapper: F0.s_2,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope,) {
        val fieldValue = textState.a
        val paragraph = textLayout.a
        val mapped = offsetMapper.n(z0.A_2.c(selection.b,),)
        // At or past the end the previous character's box is used: with length 4 and offset 4 it
        // uses index 3. For empty text and offset 0 it builds a one-unit-wide rectangle instead.
        val receiver = if (mapped < paragraph.a.a.l.length) {
            paragraph.b(mapped,)
        } else {
            if (mapped == 0) {
                val size = J.j0_2.b(fieldValue.b,fieldValue.g,fieldValue.h,)
                geometry.Rect(0.0f,0.0f,1.0f,size.toInt().toFloat(),)
            } else {
                paragraph.b(mapped - 1,)
            }
        }
        scroller.a(receiver,)
    }
}
