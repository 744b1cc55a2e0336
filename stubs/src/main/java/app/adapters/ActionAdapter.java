// Stand-in for two minified lambdas the shrinker merged under one name: kind 1 is the side effect
// of Compose's SubcomposeLayout, which recomposes the slots of its state; kind 11 is the default
// click of Stripe's address text field, which opens the address autocomplete screen.
package app.adapters;

import app.fields.TickerController;
import app.subcompose.LayoutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionAdapter implements Function0 {
    private final int kind;
    private final Object target;

    public ActionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            ((LayoutState) target).forceRecomposeChildren();
        } else {
            ((TickerController) target).launchAutocompleteScreen();
        }
        return Unit.INSTANCE;
    }
}
