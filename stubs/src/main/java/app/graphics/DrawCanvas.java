// Stand-in for Compose's Canvas, on an android.graphics.Canvas.
package app.graphics;

import android.graphics.Canvas;
import android.graphics.Region;

public final class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    /** clipOp 1 keeps what is inside the rectangle (Intersect), 0 what is outside (Difference). */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    // Added for app.api.MultiCaseLambda: drawPath (i).
    public void i(e0.f_2 path, android.graphics.Paint paint) {
        canvas.drawPath(path.path, paint);
    }
}
