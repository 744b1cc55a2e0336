// Stand-in for the defaults Compose's resolveDefaults gives a SpanStyle: black text of 14 sp with
// no letter spacing, on a transparent background (sizes packed as TextUnits in sp).
package text;

import graphics.ColorValue;

public final class SpanStyleDefaults {
    public static final long DEFAULT_COLOR = ColorValue.BLACK;
    public static final long DEFAULT_FONT_SIZE = (1L << 32) | (Float.floatToRawIntBits(14f) & 0xFFFFFFFFL);
    public static final long DEFAULT_LETTER_SPACING = 1L << 32;
    public static final long DEFAULT_BACKGROUND = ColorValue.fromArgb(0);

    private SpanStyleDefaults() {
    }
}
