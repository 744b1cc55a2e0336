/*
 * Checks what DashedLineView draws by laying it out at a chosen size and calling onDraw on a
 * canvas that only records what reaches drawPath. Each test builds attributes with Robolectric and
 * draws through the shared helper. It then reads the stroke width, colour, path effect and path
 * bounds back from that recorder.
 */
package io.ralbetia.padamvx.utils.draws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import io.ralbetia.padamvx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashedLineViewTest {

    /**
     * Keeps only the last drawPath call. The path is copied so its bounds reflect this call even
     * if the view later changes its own Path, while the paint is kept by reference. Both fields
     * stay null when drawPath is never called, which the size test relies on.
     */
    private static final class Recorder extends Canvas {
        Path path;
        Paint paint;

        @Override
        public void drawPath(Path path, Paint paint) {
            this.path = new Path(path);
            this.paint = paint;
        }
    }

    /**
     * layout gives the view its width and height, and onDraw is then called directly without
     * attaching the view to a window.
     */
    private static Recorder draw(AttributeSet attrs, int width, int height) {
        DashedLineView view = new DashedLineView(RuntimeEnvironment.getApplication(), attrs);
        view.layout(0, 0, width, height);
        Recorder canvas = new Recorder();
        view.onDraw(canvas);
        return canvas;
    }

    @Test
    public void drawsADashedVerticalLineThroughTheCentre() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dashedLineDashWidth, "4px")
                .addAttribute(R.attr.dashedLineOrientation, "vertical")
                .build();
        Recorder canvas = draw(attrs, 20, 100);
        assertEquals(4f, canvas.paint.getStrokeWidth(), 0f);
        assertTrue(canvas.paint.getPathEffect() instanceof DashPathEffect);
        RectF bounds = new RectF();
        canvas.path.computeBounds(bounds, true);
        // Width 20 puts the vertical line at x = 20 / 2 = 10, spanning the full height from 0 to
        // 100, so the bounds have zero width.
        assertEquals(new RectF(10, 0, 10, 100), bounds);
    }

    @Test
    public void withoutADashWidthTheLineIsSolidAndHorizontal() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dashedLineStrokeWidth, "3px")
                .addAttribute(R.attr.dashedLineColor, "#ff0000")
                .build();
        Recorder canvas = draw(attrs, 100, 20);
        assertEquals(3f, canvas.paint.getStrokeWidth(), 0f);
        assertEquals(0xffff0000, canvas.paint.getColor());
        assertNull(canvas.paint.getPathEffect());
        RectF bounds = new RectF();
        canvas.path.computeBounds(bounds, true);
        // Height 20 puts the horizontal line at y = 10 across the full width from 0 to 100. The
        // missing path effect shows the line is solid.
        assertEquals(new RectF(0, 10, 100, 10), bounds);
    }

    @Test
    public void nothingIsDrawnBeforeTheViewHasASize() {
        // At 0 by 0 nothing reaches drawPath, so the recorder's path stays null.
        assertNull(draw(Robolectric.buildAttributeSet().build(), 0, 0).path);
    }
}
