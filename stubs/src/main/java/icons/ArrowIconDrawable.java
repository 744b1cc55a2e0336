// Stand-in for AppCompat's DrawerArrowDrawable: the drawer toggle's three bars, drawn in its
// paint's colour.
package icons;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowIconDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas) {
        // Always three bars, each a seventh of the height tall; DrawerArrowDrawable uses its set
        // bar sizes and turns into an arrow with progress.
        Rect bounds = getBounds();
        float barHeight = bounds.height() / 7f;
        for (int bar = 0; bar < 3; bar++) {
            float top = bounds.top + barHeight * (1 + 2 * bar);
            canvas.drawRect(bounds.left, top, bounds.right, top + barHeight, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
