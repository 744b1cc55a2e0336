/*
 * Adapts a callback by kind, casting target to Function1 or Function0 to match. Any other kind
 * does nothing, and every call returns Unit, whatever the response.
 */
package accountpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands a request's answer to the callback it wraps, told apart by kind: 7 passes the answer on
 * as it came; 10 only tells its action that the request went through.
 */
public final class AccountPickerCallback implements Function1 {
    public final Object callback;
    public final int kind;

    public AccountPickerCallback(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        if (kind == 7) {
            ((Function1) callback).invoke(response);
        } else if (kind == 10) {
            ((Function0) callback).invoke();
        }
        return Unit.INSTANCE;
    }
}
