// Stand-in for Compose's TextStyle, with the fields the code reads or copies.
package text;

import java.util.Objects;

import textstyle.TextAlignment;

public class TextStyling {
    public static final TextStyling DEFAULT = new TextStyling(0L, 0L, null, null, 0L, null, null);

    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final long letterSpacing;
    public final Object textDecoration;
    public final TextAlignment textAlign;

    public TextStyling(long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            Object textDecoration, TextAlignment textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.spanStyle = SpanStyle.of(color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration);
        this.paragraphStyle = new ParagraphStyle(textAlign, null, ParagraphStyleDefaults.DEFAULT_LINE_HEIGHT, null, null,
                null, null, null, null);
        this.platformStyle = null;
    }

    // Added for app.billing.ActivityNavigator and app.billing.StringFormatter: the style as Compose
    // keeps it, its span and paragraph parts and its platform style; a style made of those has the
    // flat values of its parts.
    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;
    public final Object platformStyle;

    public TextStyling(SpanStyle spanStyle, ParagraphStyle paragraphStyle, Object platformStyle) {
        this.color = spanStyle.textForegroundStyle.getColor();
        this.fontSize = spanStyle.fontSize;
        this.fontWeight = spanStyle.fontWeight;
        this.fontStyle = spanStyle.fontStyle;
        this.letterSpacing = spanStyle.letterSpacing;
        this.textDecoration = spanStyle.textDecoration;
        this.textAlign = new TextAlignment(paragraphStyle.textAlign);
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }

    /**
     * TextStyle.copy with its default mask: a set bit keeps the style's own value. The bits are
     * those of TextStyle.copy's parameters: color 0, fontSize 1, fontWeight 2, fontStyle 3,
     * letterSpacing 7, textDecoration 12, textAlign 14.
     */
    public static TextStyling copy(TextStyling style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, Object textDecoration, TextAlignment textAlign, int mask) {
        return new TextStyling((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, (mask & 8) != 0 ? style.fontStyle : fontStyle,
                (mask & 0x80) != 0 ? style.letterSpacing : letterSpacing,
                (mask & 0x1000) != 0 ? style.textDecoration : textDecoration,
                (mask & 0x4000) != 0 ? style.textAlign : textAlign);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyling)) {
            return false;
        }
        TextStyling that = (TextStyling) other;
        return color == that.color && fontSize == that.fontSize && letterSpacing == that.letterSpacing
                && Objects.equals(fontWeight, that.fontWeight) && Objects.equals(fontStyle, that.fontStyle)
                && Objects.equals(textDecoration, that.textDecoration) && Objects.equals(textAlign, that.textAlign);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, textAlign);
    }

    // Added for app.shared.helpers.DialogUtils: the default style (d), copy (a) and the span style
    // (read as a), under the minified names it uses.
    public static final TextStyling d = DEFAULT;

    public static TextStyling a(TextStyling style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, Object textDecoration, TextAlignment textAlign, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, textAlign, mask);
    }

    public SpanStyle getA() {
        return spanStyle;
    }
}
