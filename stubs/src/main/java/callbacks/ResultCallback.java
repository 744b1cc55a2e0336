// Stand-in for the activity result callback of Stripe's GooglePayLauncher (kind 3): the result of
// the Google Pay screen goes to the launcher's result callback.
package callbacks;

import app.velbebex.ui.VelbeBexGooglePayResultRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function1 {
    private final int kind;
    private final Object resultCallback;

    public ResultCallback(int kind, Object resultCallback) {
        this.kind = kind;
        this.resultCallback = resultCallback;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 3) {
            ((VelbeBexGooglePayResultRef) resultCallback).activity.onGooglePayResult(result);
        }
        return Unit.INSTANCE;
    }
}
