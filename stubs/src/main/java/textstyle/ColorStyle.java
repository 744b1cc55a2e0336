// Stand-in for Compose's TextForegroundStyle of a colour: the text is painted in that colour.
package textstyle;

import app.style.TextForeground;
import graphics.BrushValue;
import graphics.ColorConversions;

public final class ColorStyle implements TextForeground {
    public final long color;

    public ColorStyle(long color) {
        this.color = color;
    }

    @Override
    public BrushValue getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return (ColorConversions.toArgb(color) >>> 24) / 255f;
    }

    @Override
    public long getColor() {
        return color;
    }
}
