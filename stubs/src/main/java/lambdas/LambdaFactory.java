// Stand-in for Compose's composableLambda and the wallet button state conversion.
package lambdas;

import messages.MessageState;
import runtime.Composer;
import walletui.ButtonState;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    /** The runtime here never skips, so a composable lambda is the block itself. */
    public static <T> T composableLambda(Composer composer, int key, T block) {
        return block;
    }

    public static ButtonState toButtonState(MessageState message) {
        return new ButtonState(message);
    }
}
