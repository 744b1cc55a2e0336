// Stand-in for the center lambda of Compose's animated magnifier (kind 2 of a shrunk lambda): the
// current value of the animation.
package lambdas;

import animation.AnimationState;

import kotlin.jvm.functions.Function1;

public final class ModifierLambda implements Function1 {
    private final AnimationState state;

    public ModifierLambda(AnimationState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object density) {
        return state.valueState.getValue();
    }
}
