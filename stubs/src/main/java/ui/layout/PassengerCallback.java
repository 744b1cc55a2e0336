// Stand-in for a Stripe payment sheet composable the shrinker put under this name: a node laid out
// by modifier, of what it shows and its action, in order.
package ui.layout;

import java.util.Arrays;

import app.places.flow.Session;
import kotlin.jvm.functions.Function0;
import modifiers.Modifier;
import nodes.UiNode;
import receivers.PaymentReceiver;
import runtime.Composer;
import ui.UiModifier;

public final class PassengerCallback {
    private PassengerCallback() {
    }

    public static void render(PaymentReceiver receiver, Function0 onClick, Modifier modifier, boolean enabled,
            Session interactionSource, ExtraArgs extra, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("paymentOption", (UiModifier) modifier,
                Arrays.asList(receiver, onClick, enabled, interactionSource, extra)));
        composer.endNode();
    }
}
