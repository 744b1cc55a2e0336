// Stand-in for Material's Button: a button node, laid out by modifier, with its colours, whose
// payload is onClick while enabled; its content runs inside it in a button scope.
package widgets;

import graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import layout.ButtonScope;
import layout.Padding;
import material.Booking;
import nodes.UiNode;
import runtime.Composer;
import ui.UiModifier;

public final class Button {
    /** The scope the content of every button runs in. */
    public static final ButtonScope SCOPE = new ButtonScope() {
    };

    /** The emitted node: its colours besides its click action. */
    public static final class ButtonNode extends UiNode {
        public final Booking colors;

        ButtonNode(UiModifier modifier, Function0 onClick, boolean enabled, Booking colors) {
            super("button", modifier, enabled ? onClick : null);
            this.colors = colors;
        }
    }

    private Button() {
    }

    public static void render(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape,
            Padding contentPadding, Booking colors, Function3 content, Composer composer, int changed, int defaults) {
        // Shape and content padding are ignored here, while Material's Button clips to the shape
        // and pads its content.
        composer.createNode(() -> new ButtonNode(modifier, onClick, enabled, colors));
        content.invoke(SCOPE, composer, 6);
        composer.endNode();
    }
}
