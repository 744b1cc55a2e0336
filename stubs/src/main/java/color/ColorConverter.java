// Stand-in for Compose's Color(int) factory: packs an ARGB int the way Compose packs colours
// (the int in the high 32 bits of a long), as graphics.ColorValue does.
package color;

import graphics.ColorValue;

public final class ColorConverter {
    private ColorConverter() {
    }

    public static long fromArgb(int argb) {
        return ColorValue.fromArgb(argb);
    }
}
