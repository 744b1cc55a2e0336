// Stand-in for Stripe Financial Connections' manual entry form (a composable the shrinker put under
// this name): a field node for each of the routing, account and confirmed account numbers, showing
// the value entered (the first of its pair) and whose payload takes the next entry, then a submit
// button running onSubmit while the form is valid and no account is being linked.
package helpers;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.Loading;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import manualentry.Payload;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;
import z.D0_2;

public final class Checks {
    private Checks() {
    }

    public static void manualEntryForm(D0_2 scrollState, Payload payload, Async linkPaymentAccount, Pair routing,
            Function1 onRoutingEntered, Pair account, Function1 onAccountEntered, Pair accountConfirm,
            Function1 onAccountConfirmEntered, boolean isValidForm, Function0 onSubmit, Composer composer, int changed,
            int changed1) {
        field(routing, onRoutingEntered, composer);
        field(account, onAccountEntered, composer);
        field(accountConfirm, onAccountConfirmEntered, composer);
        boolean linking = linkPaymentAccount instanceof Loading;
        composer.createNode(() -> new UiNode("button", EmptyModifier.INSTANCE, isValidForm && !linking ? onSubmit : null));
        composer.endNode();
    }

    private static void field(Pair value, Function1 onEntered, Composer composer) {
        composer.createNode(() -> new UiNode("field", EmptyModifier.INSTANCE, onEntered));
        composer.emitText((String) value.getFirst());
        composer.endNode();
    }
}
