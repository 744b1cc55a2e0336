// Stand-in for Stripe UI's minified form composables: the bank account form (e: the form with its
// account, f: its fields) and a section's checkbox row (v). Each emits a node holding its
// controller, with the controller's label as its text.
package J;

import R7.a_2;
import app.ticker.F0_2;
import app.ticker.S_2;
import app.ticker.a1_2;
import app.ticker.g0_2;
import runtime.Composer;
import y8.b_2;

public final class a0_2 {
    private a0_2() {
    }

    private static void emit(Composer composer, g0_2 controller) {
        composer.createNode(() -> controller);
        composer.emitText(controller.label);
        composer.endNode();
    }

    public static void e(a_2 config, boolean enabled, a1_2 textColor, a1_2 backgroundColor, g0_2 controller,
            b_2 listener, S_2 coordinator, F0_2 interactor, Composer composer, int changed) {
        emit(composer, controller);
    }

    public static void f(a_2 config, boolean enabled, a1_2 textColor, a1_2 backgroundColor, g0_2 controller,
            b_2 listener, S_2 coordinator, F0_2 interactor, Composer composer, int changed) {
        emit(composer, controller);
    }

    public static void v(boolean enabled, g0_2 controller, int index, Composer composer, int changed) {
        emit(composer, controller);
    }
}
