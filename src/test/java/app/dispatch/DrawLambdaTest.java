package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.Color;

import api.DrawCommand;
import cache.DrawCacheScope;
import drawing.CanvasScope;
import geometry.Sizes;
import graphics.ColorValue;
import input.PointerIcon;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCanvas;
import selection.HandleInfo;
import selection.HandleSemantics;
import semantics.SemanticsScope;

@RunWith(RobolectricTestRunner.class)
public class DrawLambdaTest {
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
        assertEquals(15f, circle.radius, 0f);
        assertEquals(Color.RED, circle.paint.getColor());
    }

    @Test
    public void faintDotUsesTenPercentAlpha() {
        ShadowCanvas.CirclePaintHistoryEvent circle = draw(new DrawLambda(RED, 2)).getDrawnCircle(0);
        assertEquals(26, Color.alpha(circle.paint.getColor()));
    }

    @Test
    public void handleIsDrawnFromACacheTintedWithTheColour() {
        DrawCacheScope cache = new DrawCacheScope(Sizes.pack(40, 30));
        Object result = new DrawLambda(RED, 3).invoke(cache);
        DrawCommand command = (DrawCommand) ((DrawCacheScope.DrawResult) result).block;
        assertEquals(15f, command.radius, 0f);
        BlendModeColorFilter filter = (BlendModeColorFilter) command.filter.nativeFilter;
        assertEquals(Color.RED, filter.getColor());
        assertEquals(BlendMode.SRC_IN, filter.getMode());

        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        cache.draw(new CanvasScope(canvas, Sizes.pack(40, 30)));
        assertTrue(ShadowCanvas.visualize(canvas).contains("Bitmap (30 x 30) with BlendModeColorFilter"));
    }

    @Test
    public void otherKindsRecordTheCursorHandle() {
        SemanticsScope semantics = new SemanticsScope();
        new DrawLambda(42L, 4).invoke(semantics);
        HandleInfo info = (HandleInfo) semantics.get(HandleSemantics.KEY);
        assertSame(PointerIcon.Cursor, info.handle);
        assertEquals(42L, info.position);
    }

    @Test(expected = ClassCastException.class)
    public void drawingKindsNeedADrawScope() {
        new DrawLambda(RED, 0).invoke(new SemanticsScope());
    }
}
