// Stand-in for Compose's DrawScope: draws on an Android canvas of a given size.
package drawing

import android.graphics.Canvas
import android.graphics.Paint
import geometry.Sizes
import graphics.CachedPath
import graphics.ColorConversions
import graphics.TintFilter

open class CanvasScope(@JvmField val canvas: Canvas, @JvmField val size: Long) {
    // Added for app.api.MultiCaseLambda: drawContext (A), which is the scope itself here, and its
    // canvas (C), the Compose canvas on the Android one.
    fun A(): CanvasScope = this

    fun C(): app.graphics.DrawCanvas = app.graphics.DrawCanvas(canvas)

    // Added for app.util.ViewExtensions: drawCircle(color = …) as Kotlin code calls it, by default
    // half the smaller side around the centre of the area.
    fun drawCircle(color: Long) {
        drawCircle(this, color, 0f, 0L, 6)
    }

    /** Draws [image] at the top left, through [filter] when there is one. */
    fun drawImage(image: CachedPath, filter: TintFilter?) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        if (filter != null) {
            paint.colorFilter = filter.nativeFilter
        }
        canvas.drawBitmap(image.bitmap, 0f, 0f, paint)
    }

    companion object {
        /**
         * drawCircle with defaults: bit 2 of [defaults] takes half the smaller side as the radius,
         * bit 4 the centre of the area as the centre (an Offset packed like a size).
         */
        @JvmStatic
        fun drawCircle(scope: CanvasScope, color: Long, radius: Float, center: Long, defaults: Int) {
            val r = if (defaults and 2 != 0) Sizes.minDimension(scope.size) / 2.0f else radius
            val x = if (defaults and 4 != 0) Sizes.width(scope.size) / 2.0f else Sizes.width(center)
            val y = if (defaults and 4 != 0) Sizes.height(scope.size) / 2.0f else Sizes.height(center)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = ColorConversions.toArgb(color)
            scope.canvas.drawCircle(x, y, r, paint)
        }
    }
}
