// Stand-in for Compose's SpanStyle: how characters of a text are drawn (foreground, font, spacing,
// shift, transform, locales, background, decoration, shadow and draw style); sizes are packed
// TextUnits, colours packed Compose colours.
package text;

import app.drawing.DrawStyle;
import app.style.TextForeground;
import font.FontFamily;
import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;
import graphics.ColorValue;
import graphics.Shadow;
import java.util.List;
import style.TextDecoration;
import textstyle.BaselineShift;
import textstyle.TextGeometricTransform;

public final class SpanStyle {
    public final TextForeground textForegroundStyle;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final List localeList;
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final Object platformStyle;
    public final DrawStyle drawStyle;

    public SpanStyle(TextForeground textForegroundStyle, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, List localeList,
            long background, TextDecoration textDecoration, Shadow shadow, Object platformStyle, DrawStyle drawStyle) {
        this.textForegroundStyle = textForegroundStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    /** The span part of a flat text style: its colour, font size, weight and style, spacing and decoration. */
    static SpanStyle of(long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            Object textDecoration) {
        TextForeground foreground = color == 0L || color == ColorValue.unspecified
                ? textstyle.UnspecifiedStyle.INSTANCE : new textstyle.ColorStyle(color);
        return new SpanStyle(foreground, fontSize, fontWeight instanceof FontWeight ? (FontWeight) fontWeight : null,
                fontStyle instanceof FontStyle ? (FontStyle) fontStyle : null, null, null, null, letterSpacing, null,
                null, null, ColorValue.unspecified,
                textDecoration instanceof TextDecoration ? (TextDecoration) textDecoration : null, null, null, null);
    }

    /** SpanStyle.copy with its default mask: a set bit 0 keeps the span's own colour. */
    public static SpanStyle copy(SpanStyle span, long color, int mask) {
        return (mask & 1) != 0 ? span : new SpanStyle(new textstyle.ColorStyle(color), span.fontSize, span.fontWeight,
                span.fontStyle, span.fontSynthesis, span.fontFamily, span.fontFeatureSettings, span.letterSpacing,
                span.baselineShift, span.textGeometricTransform, span.localeList, span.background, span.textDecoration,
                span.shadow, span.platformStyle, span.drawStyle);
    }

    // Added for app.shared.helpers.DialogUtils: copy under the minified name it calls.
    public static SpanStyle a(SpanStyle span, long color, int mask) {
        return copy(span, color, mask);
    }
}
