// Stand-in for Compose's Color.luminance(): the relative luminance of an sRGB colour, 0 to 1.
package graphics;

public final class ColorMath {
    private ColorMath() {
    }

    /**
     * This stub reads every colour as 8-bit sRGB; Compose uses the colour's own colour space.
     */
    public static float luminance(long color) {
        int argb = ColorConversions.toArgb(color);
        double r = linear(((argb >> 16) & 0xff) / 255.0);
        double g = linear(((argb >> 8) & 0xff) / 255.0);
        double b = linear((argb & 0xff) / 255.0);
        return (float) (0.2126 * r + 0.7152 * g + 0.0722 * b);
    }

    private static double linear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }
}
