// Stand-in for Material's MaterialTheme.colors (minified L.x0.b): the Material colours provided
// around a composable.
package L;

import material.Palette;
import material.PaletteLocals;
import runtime.Composer;

public final class x0_2 {
    private x0_2() {
    }

    public static Palette b(Composer composer) {
        return (Palette) composer.consume(PaletteLocals.LOCAL);
    }
}
