// Stand-in for the payment sheet's screens (loading, payment method selection, new card form):
// each renders as a node naming it.
package screens;

import checkout.SheetViewModel;
import nodes.UiNode;
import runtime.Composer;
import ui.UiModifier;

public class SheetScreen {
    public static final SheetScreen LOADING = new SheetScreen("Loading");

    public final String name;

    public SheetScreen(String name) {
        this.name = name;
    }

    public void render(SheetViewModel viewModel, UiModifier modifier, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("screen", modifier, this));
        composer.endNode();
    }
}
