// Stand-in for Compose's computeSizeForDefaultText: the size of one line of placeholder text in the
// field's font, packed as an IntSize (width in the high 32 bits, height in the low ones).
package J

import android.graphics.Paint
import android.graphics.Typeface

object j0_2 {
    private const val DEFAULT_TEXT = "HHHHHHHHHH"

    @JvmStatic
    fun b(fontSize: Float, density: Float, typeface: Typeface?): Long {
        val paint = Paint()
        paint.textSize = fontSize * density
        paint.typeface = typeface
        val metrics = paint.fontMetrics
        val width = Math.ceil(paint.measureText(DEFAULT_TEXT).toDouble()).toInt()
        val height = Math.ceil((metrics.descent - metrics.ascent).toDouble()).toInt()
        return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }
}
