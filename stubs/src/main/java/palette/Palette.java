// Stand-in for a selectable row composable: emits a node for the entry, with its label.
package palette;

import graphics.Shape;
import modifiers.Modifier;
import runtime.Composer;
import ticker.TickerEntry;
import ticker.TickerItem;

public final class Palette {
    private Palette() {
    }

    public static void render(boolean selected, TickerEntry entry, Modifier modifier, TickerItem colors, Shape shape,
            Composer composer, int changed, int defaults) {
        composer.createNode(() -> entry);
        composer.emitText(entry.label);
        composer.endNode();
    }
}
