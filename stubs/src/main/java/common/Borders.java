// Stand-in for Compose's Modifier.border(BorderStroke, Shape): adds an element that draws the
// stroke along the shape.
package common;

import foundation.BorderStroke;
import graphics.Shape;
import ui.UiModifier;

public final class Borders {
    private Borders() {
    }

    public static UiModifier border(UiModifier modifier, BorderStroke stroke, Shape shape) {
        return modifier.then(new UiModifier.Element("border", stroke, shape));
    }
}
