/*
 * Draws a DrawLambda onto a 40 by 30 bitmap canvas and uses Robolectric's shadow canvas to read
 * back the circle it drew.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import drawing.CanvasScope;
import geometry.Sizes;
import graphics.ColorValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class DrawLambdaTest {
    /**
     * The platform red packed as a ColorValue, so the drawn paint can be compared with Color.RED.
     */
    private static final long RED = ColorValue.fromArgb(Color.RED);

    private static ShadowCanvas draw(DrawLambda lambda) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        lambda.invoke(new CanvasScope(canvas, Sizes.pack(40, 30)));
        return Shadows.shadowOf(canvas);
    }

    @Test
    public void dotIsACentredCircleOfTheColour() {
        ShadowCanvas.CirclePaintHistoryEvent circle = draw(new DrawLambda(RED, 0)).getDrawnCircle(0);
        assertEquals(20f, circle.centerX, 0f);
        assertEquals(15f, circle.centerY, 0f);
        // The dot fills the smaller side: it is centred at (40 / 2, 30 / 2) = (20, 15) with radius
        // 30 / 2 = 15.
        assertEquals(15f, circle.radius, 0f);
        assertEquals(Color.RED, circle.paint.getColor());
    }
}
