// Stand-in for Compose's TextForegroundStyle.Unspecified: no colour and no brush of its own.
package textstyle;

import app.style.TextForeground;
import graphics.BrushValue;
import graphics.ColorValue;

public final class UnspecifiedStyle implements TextForeground {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    private UnspecifiedStyle() {
    }

    @Override
    public BrushValue getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }

    @Override
    public long getColor() {
        return ColorValue.UNSPECIFIED;
    }
}
