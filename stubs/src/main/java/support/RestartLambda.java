// Stand-in for the restart block of Stripe's ScanCardButton (app.billing.ComposeUtils.launcherButton):
// composes the button again with the same arguments (the shrunk call also passes its lambda's
// index, unused).
package support;

import app.billing.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class RestartLambda implements Function2<Object, Object, Object> {
    private final boolean enabled;
    private final Function1 onResult;
    private final int changed;

    public RestartLambda(boolean enabled, Function1 onResult, int changed, int index) {
        this.enabled = enabled;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils.launcherButton(enabled, onResult, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
