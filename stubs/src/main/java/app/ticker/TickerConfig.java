// Stand-in for Stripe's PhoneNumberController as its composables read it: whether its label shows
// as optional (useTemplate) and whether the field has focus. The pending app.payment4 code names it
// app.ticker.PhoneNumberController.
package app.ticker;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TickerConfig {
    public boolean useTemplate;
    public final MutableStateFlow focused = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
