// Stand-in for Stripe UI's minified section composable: the section's fields, shown through a
// node holding its controller, with the controller's label as its text.
package qc;

import app.ticker.g0_2;
import runtime.Composer;

public final class f_2 {
    private f_2() {
    }

    public static void b(boolean hidden, g0_2 controller, boolean lastInRow, int index, Composer composer, int changed,
            int defaults) {
        if (hidden) {
            return;
        }
        composer.createNode(() -> controller);
        composer.emitText(controller.label);
        composer.endNode();
    }
}
