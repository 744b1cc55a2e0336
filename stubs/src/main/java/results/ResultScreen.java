// Stand-in for a Stripe payment sheet composable the shrinker put under this name: a node laid out
// by modifier, of whether it is enabled, its two handlers, its text and its content, in order.
package results;

import java.util.Arrays;

import kotlin.jvm.functions.Function3;
import modifiers.Modifier;
import nodes.UiNode;
import runtime.Composer;
import ui.UiModifier;

public final class ResultScreen {
    private ResultScreen() {
    }

    public static void show(boolean enabled, Modifier modifier, RequestReceiver receiver, ResponseHandler handler,
            String text, Function3 content, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("result", (UiModifier) modifier,
                Arrays.asList(enabled, receiver, handler, text, content)));
        composer.endNode();
    }
}
