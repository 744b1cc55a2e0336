// Stand-in for a Stripe payment sheet form section with its action, which the shrinker joined to
// the Link sign-up footer: a button showing primaryText (enabled while enabled is set) running
// onClick, then secondaryText.
package forms;

import billing.BillingSelection;
import kotlin.jvm.functions.Function0;
import nodes.UiNode;
import payments.form.FormArguments;
import runtime.Composer;
import ui.EmptyModifier;

public final class FormSection {
    private FormSection() {
    }

    public static void show(FormArguments arguments, boolean enabled, String primaryText, String secondaryText,
            BillingSelection selection, Function0 onClick, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("button", EmptyModifier.INSTANCE, enabled ? onClick : null));
        composer.emitText(primaryText);
        composer.endNode();
        composer.emitText(secondaryText);
    }
}
