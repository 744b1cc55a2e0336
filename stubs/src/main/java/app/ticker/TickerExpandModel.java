// Stand-in for the Stripe dropdown controller whose menu expands (UiActionLambda kind 4): whether
// it is expanded.
package app.ticker;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TickerExpandModel {
    public final MutableStateFlow expanded = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
