/*
 * Zero-argument action whose first three modes all clear flag and then call onDismiss, so the flag
 * is already false when the callback runs. Any other mode returns true when flag holds true and
 * otherwise returns what onDismiss gives, which must then be a Boolean.
 */
package checkout.flow;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {

    public final int mode;
    public final MutableState flag;
    public final Function0 onDismiss;

    public DismissAction(MutableState flag, Function0 onDismiss, int mode) {
        super(0);
        this.mode = mode;
        this.flag = flag;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                // Short-circuit: onDismiss is called only when flag is false.
                return Boolean.valueOf(((Boolean) this.flag.getValue()).booleanValue() || ((Boolean) this.onDismiss.invoke()).booleanValue());
        }
    }
}
