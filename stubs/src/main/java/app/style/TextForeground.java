// Stand-in for Compose's TextForegroundStyle: what text is painted with, a colour or a brush.
package app.style;

import graphics.BrushValue;

public interface TextForeground {
    /** The brush, or null for a colour. */
    BrushValue getBrush();

    float getAlpha();

    long getColor();
}
