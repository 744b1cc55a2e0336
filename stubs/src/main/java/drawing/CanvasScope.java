// Stand-in for Compose's DrawScope: draws on an Android canvas of a given size.
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import geometry.Sizes;
import graphics.CachedPath;
import graphics.ColorConversions;
import graphics.TintFilter;

public class CanvasScope {
    public final Canvas canvas;
    /** The size, packed as geometry.Sizes does. */
    public final long size;

    public CanvasScope(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    /**
     * drawCircle with defaults: bit 2 of {@code defaults} takes half the smaller side as the radius,
     * bit 4 the centre of the area as the centre (an Offset packed like a size).
     */
    public static void drawCircle(CanvasScope scope, long color, float radius, long center, int defaults) {
        float r = (defaults & 2) != 0 ? Sizes.minDimension(scope.size) / 2.0f : radius;
        float x = (defaults & 4) != 0 ? Sizes.width(scope.size) / 2.0f : Sizes.width(center);
        float y = (defaults & 4) != 0 ? Sizes.height(scope.size) / 2.0f : Sizes.height(center);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorConversions.toArgb(color));
        scope.canvas.drawCircle(x, y, r, paint);
    }

    /** Draws {@code image} at the top left, through {@code filter} when there is one. */
    public void drawImage(CachedPath image, TintFilter filter) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (filter != null) {
            paint.setColorFilter(filter.nativeFilter);
        }
        canvas.drawBitmap(image.bitmap, 0f, 0f, paint);
    }
}
