// Stand-in for Compose's ParagraphStyle: how the paragraphs of a text are laid out (alignment,
// direction, line height, indent, line breaking, hyphens and motion); Integer.MIN_VALUE is an
// unspecified alignment, line break or hyphens.
package text;

import textstyle.Hyphens;
import textstyle.LineBreak;
import textstyle.TextAlignment;
import textstyle.TextDirection;
import textstyle.TextIndent;
import textstyle.TextMotion;

public final class ParagraphStyle {
    public final int textAlign;
    public final TextDirection textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final Object platformStyle;
    public final Object lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(TextAlignment textAlign, TextDirection textDirection, long lineHeight, TextIndent textIndent,
            Object platformStyle, Object lineHeightStyle, LineBreak lineBreak, Hyphens hyphens, TextMotion textMotion) {
        this.textAlign = textAlign == null ? Integer.MIN_VALUE : textAlign.value;
        this.textDirection = textDirection;
        // This stub takes any line height, while Compose's ParagraphStyle fails on a negative one.
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak == null ? Integer.MIN_VALUE : lineBreak.value;
        this.hyphens = hyphens == null ? Integer.MIN_VALUE : hyphens.value;
        this.textMotion = textMotion;
    }
}
