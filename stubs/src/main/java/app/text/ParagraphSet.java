// Stand-in for Compose's MultiParagraph, on the Android text layout of the text: its size, whether
// the text went past its last line, and painting it with a colour or a brush.
package app.text;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextPaint;

import app.drawing.DrawStyle;
import app.graphics.DrawCanvas;
import geometry.Sizes;
import graphics.BrushValue;
import graphics.ColorConversions;
import graphics.ColorFill;
import graphics.ColorValue;
import graphics.ShaderBrush;
import graphics.Shadow;
import style.TextDecoration;

public final class ParagraphSet {
    public final Layout layout;
    public final float width;
    public final float height;
    /** didExceedMaxLines: the last line ends before the text does. */
    public final boolean overflowed;

    public ParagraphSet(Layout layout) {
        this.layout = layout;
        this.width = layout.getWidth();
        this.height = layout.getHeight();
        int lines = layout.getLineCount();
        this.overflowed = lines > 0 && layout.getLineEnd(lines - 1) < layout.getText().length();
    }

    public static void paintWithColor(ParagraphSet paragraphs, DrawCanvas canvas, long color, Shadow shadow,
            TextDecoration decoration, DrawStyle drawStyle) {
        TextPaint paint = paragraphs.layout.getPaint();
        int savedColor = paint.getColor();
        if (color != ColorValue.UNSPECIFIED) {
            paint.setColor(ColorConversions.toArgb(color));
        }
        paint(paragraphs, canvas, shadow, decoration);
        paint.setColor(savedColor);
    }

    /** A solid brush paints in its colour, a shader brush with its shader, at {@code alpha} unless that is NaN. */
    public static void paintWithBrush(ParagraphSet paragraphs, DrawCanvas canvas, BrushValue brush, float alpha,
            Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        TextPaint paint = paragraphs.layout.getPaint();
        int savedColor = paint.getColor();
        Shader savedShader = paint.getShader();
        if (brush instanceof ColorFill) {
            paint.setColor(ColorConversions.toArgb(((ColorFill) brush).color));
        } else if (brush instanceof ShaderBrush) {
            paint.setShader(((ShaderBrush) brush).shader);
        }
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        }
        paint(paragraphs, canvas, shadow, decoration);
        paint.setColor(savedColor);
        paint.setShader(savedShader);
    }

    /** Draws the layout with the shadow and the lines of the decoration (1 underline, 2 line-through). */
    private static void paint(ParagraphSet paragraphs, DrawCanvas canvas, Shadow shadow, TextDecoration decoration) {
        TextPaint paint = paragraphs.layout.getPaint();
        int savedFlags = paint.getFlags();
        paint.setUnderlineText((decoration.mask & 1) != 0);
        paint.setStrikeThruText((decoration.mask & 2) != 0);
        // The drawStyle argument is ignored and text is always filled, whereas Compose's
        // MultiParagraph.paint strokes the text when given a Stroke draw style.
        paint.setStyle(Paint.Style.FILL);
        if (shadow.blurRadius > 0f || shadow.offset != 0L) {
            paint.setShadowLayer(Math.max(shadow.blurRadius, Float.MIN_VALUE), Sizes.width(shadow.offset),
                    Sizes.height(shadow.offset), ColorConversions.toArgb(shadow.color));
        }
        paragraphs.layout.draw(canvas.canvas);
        paint.clearShadowLayer();
        paint.setFlags(savedFlags);
    }

    // Added for app.api.MultiCaseLambda: its intrinsics (a_3, the text laid out) and its paragraphs
    // (h), one here: the whole layout, from the first character to the last, at the top.
    public ParagraphIntrinsics getA_3() {
        return new ParagraphIntrinsics(new text.StyledString(layout.getText().toString(), java.util.Collections.emptyList(), 0));
    }

    public java.util.List<z0.k_2> getH() {
        return java.util.Collections.singletonList(new z0.k_2(
                new AndroidParagraph(new TextLayout(layout, layout.getTopPadding()), layout.getText()), 0, layout.getText().length(), 0f));
    }
}
