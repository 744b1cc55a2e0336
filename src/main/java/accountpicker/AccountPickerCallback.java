package accountpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a request's answer to the callback it wraps, told apart by kind: 7 passes the answer on
 * as it came.
 */
public final class AccountPickerCallback implements Function1 {
    public final Function1 callback;
    public final int kind;

    public AccountPickerCallback(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        if (kind == 7) {
            callback.invoke(response);
        }
        return Unit.INSTANCE;
    }
}
