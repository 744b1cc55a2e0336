/*
 * Derives ripple colour and alpha for one of the ButtonStyle singletons, reading the style's
 * colours and the theme inside composer groups.
 */
package app.chip;

import graphics.ColorMath;
import graphics.ColorValue;

import runtime.TypeChecks;

import ripple.AlphaPresets;
import ripple.AlphaSet;
import ripple.RippleStyle;

import runtime.Composer;

import theme.ThemeColors;
import theme.ThemeLocals;

public final class ChipStyleTheme implements RippleStyle {
    public final styles.ComposeFunctions style;

    public ChipStyleTheme(styles.ComposeFunctions style) {
        this.style = style;
    }

    /**
     * Chooses the alpha presets from the luminance of the style's background(true, g) colour:
     * above 0.5 gives AlphaPresets.light, otherwise dark. For example, 0.7 gives light, and
     * exactly 0.5 gives dark.
     */
    @Override
    public final AlphaSet alpha(Composer g) {
        g.startGroup(-457451996);
        AlphaSet chipShape = ColorMath.luminance(((ColorValue) this.style.colors(g).background(true, g).getValue()).value) > 0.5 ? AlphaPresets.light : AlphaPresets.dark;
        g.endGroup(false);
        return chipShape;
    }

    /**
     * Secondary and primary leave the colour unspecified; tertiary takes the theme content colour,
     * read inside its own group.
     */
    @Override
    public final long color(Composer g) {
        long color;
        g.startGroup(-1975968033);
        styles.ComposeFunctions style = this.style;
        // Only the three ButtonStyle singletons are handled; any other style throws
        // NoWhenBranchMatchedException.
        if (TypeChecks.areEqual(style, ButtonStyle.secondary)) {
            color = ColorValue.unspecified;
        } else if (TypeChecks.areEqual(style, ButtonStyle.tertiary)) {
            g.startGroup(-2124194779);
            ThemeColors theme = (ThemeColors) g.consume(ThemeLocals.colors);
            g.endGroup(false);
            color = theme.contentColor;
        } else {
            if (!TypeChecks.areEqual(style, ButtonStyle.primary)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            color = ColorValue.unspecified;
        }
        g.endGroup(false);
        return color;
    }
}
