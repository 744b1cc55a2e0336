// Stand-in for the minified DisposableEffect block of Compose's SubcomposeLayout (kind 6): once
// the layout leaves the composition, the nodes of its current state are disposed.
package app.effects;

import androidx.compose.runtime.State;

import app.subcompose.LayoutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Effects;

public final class EffectLambda implements Function1 {
    private final State currentState;

    public EffectLambda(State currentState, int kind) {
        this.currentState = currentState;
    }

    @Override
    public Object invoke(Object scope) {
        return ((Effects.DisposableScope) scope).onDispose(() -> {
            ((LayoutState) currentState.getValue()).disposeCurrentNodes();
            return Unit.INSTANCE;
        });
    }
}
