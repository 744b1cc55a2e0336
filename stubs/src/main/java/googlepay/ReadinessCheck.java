// Stand-in for the readiness check Stripe's GooglePayLauncher launches when it is made: it keeps in
// the launcher, and tells the launcher's ready callback, whether Google Pay can be used, which it
// can't unless a test's own call says so (googlePayReady).
package googlepay;

import app.velbebex.ui.VelbeBexGooglePayReadyRef;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import picker.TimeoutHandler;

public final class ReadinessCheck implements Function2 {
    /** Whether Google Pay is ready on this device. */
    public static boolean googlePayReady;

    private final TimeoutHandler launcher;

    public ReadinessCheck(TimeoutHandler launcher, Continuation continuation) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        launcher.userStarted = googlePayReady;
        ((VelbeBexGooglePayReadyRef) launcher.settings).activity.onGooglePayReady(googlePayReady);
        return Unit.INSTANCE;
    }
}
