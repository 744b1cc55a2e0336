// Stand-in for Material's LocalColors, the default the light palette, and contentColorFor.
package material;

import graphics.ColorValue;
import runtime.ComposeScope;

public final class PaletteLocals {
    public static final ComposeScope<Palette> LOCAL = new ComposeScope<>(() -> new Palette(ColorValue.BLACK));

    private PaletteLocals() {
    }

    // Added for app.util.ViewExtensions: Colors.contentColorFor(background), the colour drawn on one
    // of the palette's colours, else Color.Unspecified.
    public static ColorValue contentColorFor(Palette colors, ColorValue background) {
        if (background.equals(colors.primary) || background.equals(colors.primaryVariant)) {
            return colors.onPrimary;
        }
        if (background.equals(colors.secondary) || background.equals(colors.secondaryVariant)) {
            return colors.onSecondary;
        }
        if (background.equals(colors.background)) {
            return colors.onBackground;
        }
        if (background.equals(colors.surface)) {
            return colors.onSurface;
        }
        if (background.equals(colors.error)) {
            return colors.onError;
        }
        return ColorValue.Unspecified;
    }
}
