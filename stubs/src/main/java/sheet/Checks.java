// Stand-in for Stripe's BottomSheet composable, which the shrinker put under sheet.Checks: a sheet
// node dismissed through onDismissed, showing the content.
package sheet;

import app.bottomsheet.BottomSheetController;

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

    public static void show(BottomSheetController state, UiModifier modifier, Function1 onDismissed, Function0 onBack,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("bottomSheet", modifier != null ? modifier : EmptyModifier.INSTANCE, onDismissed));
        content.invoke(composer, 0);
        composer.endNode();
    }
}
