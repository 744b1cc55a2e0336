// Stand-in for an alert dialog composable: its title, its text and its confirm button's label.
package prompts;

import kotlin.Function;
import runtime.Composer;

public final class Checks2 {
    private Checks2() {
    }

    /** A null text or label is left out. */
    public static void render(String title, Function onDismiss, String text, String confirmLabel, Function onConfirm,
            Function onCancel, Composer composer, int changed, int defaults) {
        // onDismiss, onConfirm and onCancel are never called here, whereas a real alert dialog
        // calls them.
        composer.createNode(() -> title);
        composer.emitText(title);
        if (text != null) {
            composer.emitText(text);
        }
        if (confirmLabel != null) {
            composer.emitText(confirmLabel);
        }
        composer.endNode();
    }
}
