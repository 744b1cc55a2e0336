// Stand-in for Compose's SpanStyle, as far as its colour.
package text;

public class TextSpan {
    public final long color;

    public TextSpan(long color) {
        this.color = color;
    }

    /** SpanStyle.copy with its default mask: a set bit 0 keeps the span's own colour. */
    public static TextSpan copy(TextSpan span, long color, int mask) {
        return new TextSpan((mask & 1) != 0 ? span.color : color);
    }
}
