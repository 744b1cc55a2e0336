// Stand-in for Compose's BorderStroke: the width of a border and the brush it is painted with (a
// solid colour, or another brush).
package foundation;

import graphics.BrushValue;
import graphics.ColorFill;
import graphics.ColorValue;

public final class BorderStroke {
    public final float width;
    public final long color;
    public final BrushValue brush;

    public BorderStroke(float width, long color) {
        this.width = width;
        this.color = color;
        this.brush = new ColorFill(color);
    }

    // Added for app.billing.ComposeUtils: BorderStroke(width, brush).
    public BorderStroke(float width, BrushValue brush) {
        this.width = width;
        this.color = brush instanceof ColorFill ? ((ColorFill) brush).color : ColorValue.UNSPECIFIED;
        this.brush = brush;
    }
}
