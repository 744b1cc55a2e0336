// Stand-in for Material's Text on the host composer: emits a text node that shows the text and,
// when measured, lays it out with Android's StaticLayout within the constraints and hands the
// layout to onTextLayout.
package material;

import android.content.res.Resources;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import font.FontFamily;
import font.FontStyle;
import font.FontWeight;
import kotlin.jvm.functions.Function1;
import layout.Measurable;
import r0.LayoutPlaceable;
import modifiers.Modifier;
import runtime.Composer;
import style.TextDecoration;
import text.TextLayoutResult;
import text.TextStyling;
import textstyle.TextAlignment;
import unit.Constraints;

public final class TextKt {
    /** The size of text whose size is unspecified, in sp. */
    public static final float DEFAULT_FONT_SIZE_SP = 14f;

    private TextKt() {
    }

    /** The emitted text: measure() lays it out. */
    public static final class TextNode implements Measurable {
        public final String text;
        public final float textSizePx;
        public final int maxLines;
        public final Function1 onTextLayout;

        TextNode(String text, float textSizePx, int maxLines, Function1 onTextLayout) {
            this.text = text;
            this.textSizePx = textSizePx;
            this.maxLines = maxLines;
            this.onTextLayout = onTextLayout;
        }

        @Override
        public LayoutPlaceable measure(long constraints) {
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            paint.setTextSize(textSizePx);
            int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            int maxWidth = Constraints.maxWidth(constraints);
            if (maxWidth != Constraints.INFINITY) {
                width = Math.min(width, maxWidth);
            }
            // Only the text, its size and maxLines reach the layout. Colour, weight, family,
            // spacing, decoration, alignment, line height, overflow, softWrap and minLines are
            // dropped, while Material's Text applies them.
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                    .setMaxLines(maxLines)
                    .build();
            if (onTextLayout != null) {
                onTextLayout.invoke(new TextLayoutResult(text, layout));
            }
            // The min width and max height of the constraints are not applied. Compose constrains
            // the text's size on both axes.
            return new LayoutPlaceable(width, layout.getHeight());
        }
    }

    /** The size in pixels of a packed TextUnit in sp, else of the style's, else the default. */
    static float textSizePx(long fontSize, TextStyling style) {
        long size = (fontSize & (0xFFL << 32)) == 1L << 32 ? fontSize : style != null ? style.fontSize : 0L;
        float sp = (size & (0xFFL << 32)) == 1L << 32 ? Float.intBitsToFloat((int) size) : DEFAULT_FONT_SIZE_SP;
        return sp * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    /** Bit 13 of {@code defaults} takes the default maxLines, no limit. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyling style, Composer composer, int changed, int changed1, int defaults) {
        // Only the maxLines bit of the defaults mask is read. A defaulted style is not taken from
        // the provided text style as in Material, so with no font size only the explicit style or
        // 14 sp counts.
        int lines = (defaults & 0x2000) != 0 ? Integer.MAX_VALUE : maxLines;
        TextNode node = new TextNode(text, textSizePx(fontSize, style), lines, onTextLayout);
        composer.createNode(() -> node);
        composer.currentNode().text = text;
        composer.endNode();
    }

    // Added for app.shared.helpers.DialogUtils: Text under its minified name.
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyling style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
