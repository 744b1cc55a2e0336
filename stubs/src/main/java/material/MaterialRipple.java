// Stand-in for Material's MaterialRippleTheme: ripples in the content colour, with the default
// alphas over light or dark content.
package material;

import graphics.ColorMath;
import ripple.AlphaPresets;
import ripple.AlphaSet;
import ripple.RippleStyle;
import runtime.Composer;

public final class MaterialRipple {
    public static final RippleStyle theme = new RippleStyle() {
        @Override
        public AlphaSet alpha(Composer composer) {
            // Ignores whether the theme is light, which Material also weighs when choosing the
            // ripple alphas.
            return ColorMath.luminance(color(composer)) > 0.5 ? AlphaPresets.light : AlphaPresets.dark;
        }

        @Override
        public long color(Composer composer) {
            return ((graphics.ColorValue) composer.consume(BusProfile.LOCAL_CONTENT_COLOR)).value;
        }
    };

    private MaterialRipple() {
    }
}
