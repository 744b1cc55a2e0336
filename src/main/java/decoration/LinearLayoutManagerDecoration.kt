/*
 * Draws a line in the divider color, one pixel high, along the bottom edge of each currently
 * attached row.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import io.ralbetia.padamvx.R

/** A thin divider line under each row of a list but the last. */
class LinearLayoutManagerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = context.getColor(R.color.divider_color) }

    override fun onDraw(canvas: Canvas, parent: RecyclerView) {
        // childCount - 1 skips the last attached child; with one child or none the range is empty
        // and nothing is drawn.
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            // The rectangle spans the row's width, from its bottom edge to one pixel below it.
            canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom + 1f, paint)
        }
    }
}
