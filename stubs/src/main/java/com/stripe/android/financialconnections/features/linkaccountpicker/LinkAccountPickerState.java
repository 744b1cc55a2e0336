// Stand-in for Stripe Financial Connections' LinkAccountPickerState: the state of the screen that
// picks an already linked account: its payload call (read through c(), minified getPayload) and
// its call that selects a networked account.
package com.stripe.android.financialconnections.features.linkaccountpicker;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.Uninitialized;

public final class LinkAccountPickerState implements MavericksState {
    public final Async payload;
    public final Async selectNetworkedAccountAsync;

    public LinkAccountPickerState() {
        this(Uninitialized.INSTANCE, Uninitialized.INSTANCE);
    }

    public LinkAccountPickerState(Async payload, Async selectNetworkedAccountAsync) {
        this.payload = payload;
        this.selectNetworkedAccountAsync = selectNetworkedAccountAsync;
    }

    /** The payload call (getPayload). */
    public Async c() {
        return payload;
    }
}
