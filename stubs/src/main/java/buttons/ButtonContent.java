// Stand-in for the content of a Material TextButton: its label in the given colour and style,
// followed by a trailing icon node when it has one.
package buttons;

import nodes.UiNode;
import runtime.Composer;
import text.TextStyling;
import ui.EmptyModifier;
import ui.UiModifier;

public final class ButtonContent {
    private ButtonContent() {
    }

    public static void TextButtonContent(String text, long color, TextStyling style, boolean hasIcon, Composer composer,
            int changed) {
        composer.emitText(text);
        if (hasIcon) {
            composer.createNode(() -> new UiNode("icon", EmptyModifier.INSTANCE, new UiModifier.Element("tint", color)));
            composer.endNode();
        }
    }
}
