// Stand-in for Compose's Painter.draw(DrawScope, size, alpha, colorFilter) as the code calls it;
// nothing here draws a painter onto a draw scope.
package app.paint;

import app.drawing.ContentDrawScope;
import graphics.TintFilter;
import painting.Painter;

public final class PainterHelper {
    private PainterHelper() {
    }

    public static void paint(ContentDrawScope scope, Painter painter, TintFilter colorFilter, float alpha,
            Object size, int defaults) {
    }
}
