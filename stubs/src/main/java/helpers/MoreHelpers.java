// Stand-in for more library helpers under this name: the payment sheet's mandate text and wallet
// divider.
package helpers;

import nodes.UiNode;
import runtime.Composer;
import text.TextStyling;
import ui.EmptyModifier;
import ui.UiModifier;

public final class MoreHelpers {
    private MoreHelpers() {
    }

    /** Html-capable text: emits the text. */
    public static void label(String text, UiModifier modifier, Object imageLoader, long color, TextStyling style,
            boolean enabled, Object urlSpanStyle, int imageAlign, Object onClick, Composer composer, int changed,
            int defaults) {
        composer.createNode(() -> new UiNode("label", modifier, style));
        composer.emitText(text);
        composer.endNode();
    }

    /** The "or pay with" divider below the wallet buttons: emits its text. */
    public static void divider(String text, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("walletsDivider", EmptyModifier.INSTANCE, null));
        composer.emitText(text);
        composer.endNode();
    }
}
