// Stand-in for Compose foundation's LocalTextSelectionColors (minified K.D.a): Compose's default
// selection colours unless a theme provides others.
package K;

import graphics.ColorValue;
import runtime.ComposeScope;

public final class D_2 {
    public static final ComposeScope a = new ComposeScope(
            () -> new C_2(ColorValue.fromArgb(0xff4286f4), ColorValue.fromArgb(0x664286f4)));

    private D_2() {
    }
}
