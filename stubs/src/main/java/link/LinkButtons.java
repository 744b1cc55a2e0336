// Stand-in for Stripe Link's button: a node whose payload is its click action while enabled.
package link;

import kotlin.jvm.functions.Function0;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;
import ui.UiModifier;

public final class LinkButtons {
    private LinkButtons() {
    }

    public static void button(Object email, boolean enabled, Function0 onClick, UiModifier modifier,
            Composer composer, int changed, int defaults) {
        UiModifier resolved = modifier != null ? modifier : EmptyModifier.INSTANCE;
        composer.createNode(() -> new UiNode("linkButton", resolved, enabled ? onClick : null));
        composer.emitText(email != null ? "Link · " + email : "Link");
        composer.endNode();
    }
}
