/*
 * Holds one static render step that emits a single UiNode named "networkingWarmup". The node
 * carries the warm-up state and its four callbacks on an empty modifier. The caller's changed
 * flags are not read.
 */
package dialogs;

import java.util.Arrays;

import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;

/**
 * Base of the design system's component defaults (such as the chip's spacing); the defaults are
 * the subclasses' own. The shrinker also put Stripe Financial Connections' networking warm-up
 * content here (render).
 */
public abstract class AlertDialogHelper {
    /** The warm-up content: a node of the state it shows and its actions, in order. */
    public static void render(NetworkingLinkLoginWarmupState state, Function0 onContinueClick, Function0 onSkipClicked,
            Function1 onCloseFromErrorClick, Function1 onClickableTextClick, Composer composer, int changed) {
        // The composer builds the node from this factory. The list passed fixes the positions:
        // state, continue, skip, close-from-error, then clickable text.
        composer.createNode(() -> new UiNode("networkingWarmup", EmptyModifier.INSTANCE,
                Arrays.asList(state, onContinueClick, onSkipClicked, onCloseFromErrorClick, onClickableTextClick)));
        // endNode closes the node opened just above, so each render leaves the composer at the
        // level it started.
        composer.endNode();
    }
}
