// Stand-in for Stripe Financial Connections composables the shrinker gathered under this name: the
// placeholder an institution's image shows while it loads or when it fails (bind), and the same
// placeholder for the value it was given (bindWithFlags); an action node running its click
// (actionContent) and the polling screen's node of its state (pollingContent), each laid out by
// its modifier unless bit 2 of defaults leaves it empty; and Compose's onKeyEvent (attachKeyHandler).
package binding;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.C_2;
import flags.FlagHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import layout.BoxScope;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;
import ui.UiModifier;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static void bind(BoxScope scope, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("institutionPlaceholder", EmptyModifier.INSTANCE, null));
        composer.endNode();
    }

    public static void bindWithFlags(BoxScope scope, FlagHolder value, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("institutionPlaceholder", EmptyModifier.INSTANCE, value));
        composer.endNode();
    }

    public static void actionContent(Function0 onClick, UiModifier modifier, Composer composer, int changed, int defaults) {
        UiModifier laidOut = (defaults & 2) != 0 ? EmptyModifier.INSTANCE : modifier;
        composer.createNode(() -> new UiNode("action", laidOut, onClick));
        composer.endNode();
    }

    public static void pollingContent(C_2 state, UiModifier modifier, Composer composer, int changed, int defaults) {
        UiModifier laidOut = (defaults & 2) != 0 ? EmptyModifier.INSTANCE : modifier;
        composer.createNode(() -> new UiNode("polling", laidOut, state));
        composer.endNode();
    }

    // Added for app.chip.ChipSelectableModifier: Compose's Modifier.onKeyEvent, which the shrinker
    // merged in here: an element holding the handler key events go to.
    public static UiModifier attachKeyHandler(UiModifier modifier, Function1 onKeyEvent) {
        return modifier.then(new UiModifier.Element("onKeyEvent", onKeyEvent));
    }
}
