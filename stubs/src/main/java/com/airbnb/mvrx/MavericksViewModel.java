// Stand-in for Mavericks' MavericksViewModel: holds a screen's state in a state flow, changes it
// through reducers, and runs its work on its own coroutine scope.
package com.airbnb.mvrx;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class MavericksViewModel<S extends MavericksState> {
    /** The view model's scope (viewModelScope, minified b): unconfined, so work starts at once. */
    public final CoroutineScope b = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
    private final MutableStateFlow<S> state;

    protected MavericksViewModel(S initialState) {
        this.state = StateFlowKt.MutableStateFlow(initialState);
    }

    public S getState() {
        return state.getValue();
    }

    public StateFlow<S> getStateFlow() {
        return state;
    }

    /** Replaces the state with what reducer makes of it. */
    @SuppressWarnings("unchecked")
    public void setState(Function1<? super S, ? extends S> reducer) {
        synchronized (state) {
            // The reducer runs and its result is set at once on the caller's thread, while
            // Mavericks queues the reducer and applies it later.
            state.setValue(reducer.invoke(state.getValue()));
        }
    }
}
