// Stand-in for composables the shrinker gathered in a.a: o shows a screen title; N is
// rememberVectorPainter, the painter of an icon.
package a;

import i0.d_2;
import painting.VectorPainter;
import runtime.Composer;

public final class a_2 {
    private a_2() {
    }

    public static void o(String title, Composer composer, int changed) {
        composer.emitText(title);
    }

    public static VectorPainter N(d_2 icon, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof VectorPainter) || ((VectorPainter) remembered).icon != icon) {
            remembered = new VectorPainter(icon);
            composer.updateRememberedValue(remembered);
        }
        return (VectorPainter) remembered;
    }
}
