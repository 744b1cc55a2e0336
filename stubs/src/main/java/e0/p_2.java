// Stand-in for Compose's Color companion and copy (minified e0.p): i the unspecified colour, b a
// colour with another alpha.
package e0;

import graphics.ColorValue;

public final class p_2 {
    public static final long i = ColorValue.unspecified;

    private p_2() {
    }

    public static long b(long color, float alpha) {
        return ColorValue.withAlpha(color, alpha);
    }
}
