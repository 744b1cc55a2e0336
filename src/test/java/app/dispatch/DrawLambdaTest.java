package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import org.robolectric.annotation.GraphicsMode;
import selection.HandleInfo;
import selection.HandleSemantics;
import semantics.SemanticsScope;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawLambdaTest {
    private static final long RED = ColorValue.fromArgb(Color.RED);

    private static Bitmap draw(DrawLambda lambda) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        lambda.invoke(new CanvasScope(new Canvas(bitmap), Sizes.pack(40, 30)));
        return bitmap;
    }

    @Test
    public void dotIsACentredCircleOfTheColour() {
        Bitmap bitmap = draw(new DrawLambda(RED, 0));
        assertEquals(Color.RED, bitmap.getPixel(20, 15));
        assertEquals(Color.RED, bitmap.getPixel(20, 1));
        assertEquals(0, bitmap.getPixel(2, 15));
    }

    @Test
    public void faintDotUsesTenPercentAlpha() {
        Bitmap bitmap = draw(new DrawLambda(RED, 2));
        assertEquals(26, Color.alpha(bitmap.getPixel(20, 15)));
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

        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        cache.draw(new CanvasScope(new Canvas(bitmap), Sizes.pack(40, 30)));
        assertEquals(Color.RED, bitmap.getPixel(2, 2));
        assertEquals(Color.RED, bitmap.getPixel(15, 28));
        assertNotEquals(Color.RED, bitmap.getPixel(29, 2));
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
