// Stand-in for Stripe Financial Connections' UnclassifiedErrorContent (a composable the shrinker put
// under this name): a node whose payload hands the error to onCloseFromErrorClick, showing the
// error's message.
package errors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;

public final class ErrorScreens {
    private ErrorScreens() {
    }

    public static void show(Throwable error, Function1 onCloseFromErrorClick, Composer composer, int changed) {
        Function0 close = () -> onCloseFromErrorClick.invoke(error);
        composer.createNode(() -> new UiNode("error", EmptyModifier.INSTANCE, close));
        composer.emitText(String.valueOf(error.getMessage()));
        composer.endNode();
    }
}
