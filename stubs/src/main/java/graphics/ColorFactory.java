// Stand-in for Compose's Color(x, y, z, alpha, colorSpace) factory, for colours given in sRGB
// terms: packs them as graphics.ColorValue packs an ARGB colour.
package graphics;

import colorspace.ColorSpaceRef;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long create(float red, float green, float blue, float alpha, ColorSpaceRef space) {
        int argb = (channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
        return ColorValue.fromArgb(argb);
    }

    private static int channel(float value) {
        // Out-of-range components are clamped here; Compose's factory throws instead.
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }
}
