// Stand-in for Compose's SpanStyle, as far as how the text is painted: its foreground, decoration,
// shadow and draw style.
package text;

import app.drawing.DrawStyle;
import app.style.TextForeground;
import graphics.Shadow;
import style.TextDecoration;

public final class SpanStyle {
    public final TextForeground textForegroundStyle;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final DrawStyle drawStyle;

    public SpanStyle(TextForeground textForegroundStyle, TextDecoration textDecoration, Shadow shadow,
            DrawStyle drawStyle) {
        this.textForegroundStyle = textForegroundStyle;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
