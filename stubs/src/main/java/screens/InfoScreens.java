// Stand-in for a Stripe Financial Connections pane's loaded content (a composable the shrinker put
// under this name): a node of the two calls it shows, its scroll state, its info and its action,
// in order.
package screens;

import java.util.Arrays;

import com.airbnb.mvrx.Async;
import info.InfoState;
import kotlin.jvm.functions.Function1;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;
import z.D0_2;

public final class InfoScreens {
    private InfoScreens() {
    }

    public static void render(Async first, Async second, D0_2 scrollState, InfoState info, Function1 onAction,
            Composer composer, int changed) {
        composer.createNode(() -> new UiNode("info", EmptyModifier.INSTANCE,
                Arrays.asList(first, second, scrollState, info, onAction)));
        composer.endNode();
    }
}
