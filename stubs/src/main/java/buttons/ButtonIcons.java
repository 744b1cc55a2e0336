// Stand-in for a button's content: its label, or a progress placeholder while there is none.
package buttons;

import layout.ButtonScope;
import runtime.Composer;

public final class ButtonIcons {
    /** The node a placeholder emits. */
    public static final Object PLACEHOLDER = new Object();

    private ButtonIcons() {
    }

    public static void placeholder(ButtonScope scope, Composer composer, int changed) {
        composer.createNode(() -> PLACEHOLDER);
        composer.endNode();
    }

    public static void label(ButtonScope scope, String label, Composer composer, int changed) {
        composer.emitText(label);
    }
}
