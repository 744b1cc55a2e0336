// Stand-in for the DisposableEffect block of Compose's press indication (kind 1 of a shrunk lambda):
// when the interaction source changes or the composition leaves, the press held clears.
package lambdas;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.Effects;

public final class DisposableLambda implements Function1 {
    private final MutableState pressState;

    public DisposableLambda(MutableState pressState, Object interactionSource, int kind) {
        this.pressState = pressState;
    }

    @Override
    public Object invoke(Object scope) {
        return ((Effects.DisposableScope) scope).onDispose(() -> {
            pressState.setValue(null);
            return Unit.INSTANCE;
        });
    }
}
