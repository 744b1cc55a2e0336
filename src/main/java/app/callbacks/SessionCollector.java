/*
 * Adapts the press and tap gesture loop to a two-argument function. The constructor stores the
 * coroutine scope, the press state, the interaction source and the handler state. Each invoke
 * hands them, together with the pointer scope and continuation it receives, to
 * SessionCollectorKt.sessionCollector and returns that call's result.
 */
package app.callbacks;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.places.flow.PlaceCollector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The pointer input block of a press indication: runs the press and tap gesture loop
 * (sessionCollector) in the pointer input scope it is given.
 */
public final class SessionCollector implements Function2 {
    public final CoroutineScope scope;
    public final MutableState pressState;
    public final PlaceCollector interactionSource;
    public final State handler;

    public SessionCollector(CoroutineScope scope, MutableState pressState, PlaceCollector interactionSource, State handler, Continuation continuation) {
        this.scope = scope;
        this.pressState = pressState;
        this.interactionSource = interactionSource;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object pointerScope, Object continuation) {
        // pointerScope must be a StateScope, or the cast throws ClassCastException before the loop
        // starts.
        return SessionCollectorKt.sessionCollector((StateScope) pointerScope, scope, pressState, interactionSource, handler, (Continuation) continuation);
    }
}
