/*
 * Zero-argument action that casts target according to mode. Mode 0 sets a MutableState to true and
 * mode 1 invokes a Function0, both only when isInverted is false. Any other mode passes isInverted
 * to f on an e.e_2 handler. The second constructor fixes mode 2 for that handler.
 */
package checkout.flow;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagSetter extends Lambda implements Function0 {
    public final int mode;
    /**
     * In modes 0 and 1 a true value turns the action into a no-op; in mode 2 it is the value
     * handed to f.
     */
    public final boolean isInverted;
    public final Object target;

    public FlagSetter(int mode, Object target, boolean isInverted) {
        super(0);
        this.mode = mode;
        this.isInverted = isInverted;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (!this.isInverted) {
                    ((MutableState) target).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.isInverted) {
                    ((Function0) target).invoke();
                }
                return Unit.INSTANCE;
            default:
                ((e.e_2) target).f(this.isInverted);
                return Unit.INSTANCE;
        }
    }

    public FlagSetter(e.e_2 handler, boolean isInverted) {
        super(0);
        this.mode = 2;
        this.target = handler;
        this.isInverted = isInverted;
    }
}
