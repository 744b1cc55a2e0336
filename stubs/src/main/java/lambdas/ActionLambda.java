// Stand-in for the onFinished lambda of Compose's DropdownMenu (kind 24 of a shrunk lambda): once
// the menu's animation is over, its transition state reaches its target.
package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import widgets.MenuState;

public final class ActionLambda implements Function0 {
    private final MenuState state;

    public ActionLambda(int kind, MenuState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.currentState = state.targetState;
        return Unit.INSTANCE;
    }
}
