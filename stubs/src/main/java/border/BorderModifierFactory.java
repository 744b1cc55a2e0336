// Stand-in for the factory of Compose's composed Modifier.border(width, brush, shape): the border
// element, with the stroke of that width and brush along the shape.
package border;

import common.Borders;
import foundation.BorderStroke;
import graphics.BrushValue;
import graphics.Shape;
import kotlin.jvm.functions.Function3;
import ui.UiModifier;

public final class BorderModifierFactory implements Function3<Object, Object, Object, Object> {
    private final float width;
    private final Shape shape;
    private final BrushValue brush;

    public BorderModifierFactory(float width, Shape shape, BrushValue brush) {
        this.width = width;
        this.shape = shape;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return Borders.border((UiModifier) modifier, new BorderStroke(width, brush), shape);
    }
}
