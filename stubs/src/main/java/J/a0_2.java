// Stand-in for composables the shrinker gathered in J.a0: r is the Link verification screen, which
// shows the email the code went to and the code field once its payload has loaded; i and k show a
// title.
package J;

import O6.h_2;
import com.airbnb.mvrx.Success;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import kotlin.jvm.functions.Function0;
import nodes.UiNode;
import runtime.Composer;

public final class a0_2 {
    private a0_2() {
    }

    public static void r(NetworkingSaveToLinkVerificationState state, Function0 onCloseClick, Function0 onSkipClick,
            Function0 onCloseFromErrorClick, Composer composer, int changed) {
        if (state.getPayload() instanceof Success) {
            h_2 payload = (h_2) ((Success) state.getPayload()).getValue();
            composer.emitText(payload.a);
            composer.createNode(() -> new UiNode("otpField", null, payload.c));
            composer.endNode();
        }
    }

    public static void i(String title, Composer composer, int changed) {
        composer.emitText(title);
    }

    public static void k(String title, Composer composer, int changed) {
        composer.emitText(title);
    }
}
