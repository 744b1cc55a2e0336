// Stand-in for composables and helpers the shrinker gathered in a.a: o shows a screen title; N is
// rememberVectorPainter, the painter of an icon; c is Compose's Constraints(...) factory with
// defaults: maxWidth and maxHeight, each left unbounded when its bit of the mask (2 and 8) is set,
// the minimums staying 0, packed as max width in the high 32 bits and max height in the low 32
// bits, INFINITY meaning unbounded.
package a;

import node.VectorImage;
import painting.VectorPainter;
import runtime.Composer;

public final class a_2 {
    public static final int INFINITY = Integer.MAX_VALUE;

    private a_2() {
    }

    public static void o(String title, Composer composer, int changed) {
        composer.emitText(title);
    }

    public static VectorPainter N(VectorImage icon, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof VectorPainter) || ((VectorPainter) remembered).icon != icon) {
            remembered = new VectorPainter(icon);
            composer.updateRememberedValue(remembered);
        }
        return (VectorPainter) remembered;
    }

    public static long c(int maxWidth, int maxHeight, int mask) {
        long maxW = (mask & 2) != 0 ? INFINITY : maxWidth;
        long maxH = (mask & 8) != 0 ? INFINITY : maxHeight;
        return (maxW << 32) | (maxH & 0xffffffffL);
    }
}
