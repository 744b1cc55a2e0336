// Stand-in for Stripe Financial Connections' reducers of LinkAccountPickerState (minified H6.m):
// o stores the outcome of selecting a networked account.
package H6;

import com.airbnb.mvrx.Async;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;

import kotlin.jvm.functions.Function2;

public final class m_2 {
    public static final Function2<LinkAccountPickerState, Async, LinkAccountPickerState> o =
            (state, async) -> new LinkAccountPickerState(state.payload, async);

    private m_2() {
    }
}
