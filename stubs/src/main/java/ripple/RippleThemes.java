// Stand-in for Material's LocalRippleTheme: the ripple theme ripples are drawn with, Material's
// own unless provided.
package ripple;

import runtime.ComposeScope;

public final class RippleThemes {
    public static final ComposeScope<RippleStyle> local = new ComposeScope<>(() -> material.MaterialRipple.theme);

    private RippleThemes() {
    }
}
