// Stand-in for Material's LocalColors; the default is the light palette.
package material;

import runtime.ComposeScope;

public final class PaletteLocals {
    public static final ComposeScope LOCAL = new ComposeScope(() -> new Palette(graphics.ColorValue.BLACK));

    private PaletteLocals() {
    }
}
