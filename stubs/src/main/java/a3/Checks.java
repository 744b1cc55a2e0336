// Stand-in for Stripe Financial Connections' AccountItem composable, which the shrinker put under
// a3: an account row node that picks the account when clicked, holding the selector it is given.
package a3;

import com.stripe.android.financialconnections.model.x_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nodes.UiNode;

import runtime.ComposableLambda;
import runtime.Composer;

import ui.EmptyModifier;
import ui.UiModifier;

public final class Checks {
    private Checks() {
    }

    public static void accountRow(boolean selected, Function1 onAccountClicked, x_2 account, UiModifier modifier,
            ComposableLambda selectorContent, Composer composer, int changed, int defaults) {
        Function0 pick = () -> onAccountClicked.invoke(account);
        composer.createNode(() -> new UiNode("account", modifier != null ? modifier : EmptyModifier.INSTANCE, pick));
        selectorContent.invoke(null, composer, 0);
        composer.endNode();
    }
}
