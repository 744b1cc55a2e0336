/*
 * Draws one straight line through the middle of the view, solid or dashed, vertical or horizontal
 * as the orientation attribute says. The constructor reads color, orientation and stroke width
 * from styled attributes. onLayout records the view's size, and onDraw needs that size before it
 * draws anything. The path is rebuilt on every draw.
 */
package io.ralbetia.padamvx.utils.draws;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import attrs.Styleables;

public final class DashedLineView extends View {
    public final Path path;
    public final Paint paint;
    /**
     * Built lazily on the first draw that has a size, and only when a stroke width attribute was
     * given; after that it stays fixed.
     */
    public DashPathEffect dashPathEffect = null;
    public int orientation = 1;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public final boolean strokeWidthSet;

    public DashedLineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint paint = new Paint(1);
        this.paint = paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.path = new Path();
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, Styleables.DASHED_LINE_VIEW, 0, 0);
        try {
            this.orientation = obtainStyledAttributes.getInt(2, 1);
            paint.setColor(obtainStyledAttributes.getColor(3, -16711681));
            // Attribute 0 wins when present, with -1 marking it absent; otherwise attribute 1 is
            // used, defaulting to 50, and the line stays solid.
            float dimension = obtainStyledAttributes.getDimension(0, -1.0f);
            boolean z = dimension != -1.0f;
            this.strokeWidthSet = z;
            if (z) {
                paint.setStrokeWidth(dimension);
            } else {
                paint.setStrokeWidth(obtainStyledAttributes.getDimension(1, 50.0f));
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = this.paint;
        Path path = this.path;
        super.onDraw(canvas);
        // Nothing can be drawn until onLayout has run with a nonzero width and height.
        if (this.viewWidth == 0 || this.viewHeight == 0) {
            return;
        }
        float strokeWidth = paint.getStrokeWidth();
        if (this.dashPathEffect == null && this.strokeWidthSet) {
            // Dashes are 8 long with gaps three times the stroke width, so a width of 4 gives the
            // pattern 8, 12, 8, 12. The round caps add half the width at each end of a dash.
            float gap = strokeWidth * 3.0f;
            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{8.0f, gap, 8.0f, gap}, 0.0f);
            this.dashPathEffect = dashPathEffect;
            paint.setPathEffect(dashPathEffect);
        }
        path.reset();
        // Orientation 0 draws a vertical line through the center, any other value a horizontal one.
        if (this.orientation == 0) {
            // A 200 by 40 view gives a line from (100, 0) to (100, 40).
            float centerX = this.viewWidth / 2.0f;
            float height = this.viewHeight;
            path.moveTo(centerX, 0.0f);
            path.lineTo(centerX, height);
        } else {
            float width = this.viewWidth;
            float centerY = this.viewHeight / 2.0f;
            path.moveTo(0.0f, centerY);
            path.lineTo(width, centerY);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.viewWidth = right - left;
        this.viewHeight = bottom - top;
    }
}
