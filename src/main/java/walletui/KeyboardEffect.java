/*
 * A suspend block invoked as a Function2 of scope and continuation. It hides the keyboard at once
 * and returns Unit without suspending; with a null controller it does nothing.
 */
package walletui;

import androidx.compose.ui.platform.X_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The effect a_2.d launches while processing: hides the soft keyboard, when there is a controller. */
public final class KeyboardEffect implements Function2<Object, Object, Object> {
    private final X_2 keyboard;

    public KeyboardEffect(X_2 keyboard, Continuation completion) {
        this.keyboard = keyboard;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (keyboard != null) {
            keyboard.hide();
        }
        return Unit.INSTANCE;
    }
}
