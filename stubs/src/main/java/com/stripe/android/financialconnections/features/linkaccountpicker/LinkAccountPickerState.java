// Stand-in for Stripe Financial Connections' LinkAccountPickerState: the state of the screen that
// picks an already linked account: its payload call (read through c(), minified getPayload), its
// call that selects a networked account (d()), the account selected (e()) and the text of its call
// to action (b()).
package com.stripe.android.financialconnections.features.linkaccountpicker;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.Uninitialized;

public final class LinkAccountPickerState implements MavericksState {
    public final Async payload;
    public final Async selectNetworkedAccountAsync;
    public final String selectedAccountId;
    public final String cta;

    public LinkAccountPickerState() {
        this(Uninitialized.INSTANCE, Uninitialized.INSTANCE);
    }

    public LinkAccountPickerState(Async payload, Async selectNetworkedAccountAsync) {
        this(payload, selectNetworkedAccountAsync, null, null);
    }

    public LinkAccountPickerState(Async payload, Async selectNetworkedAccountAsync, String selectedAccountId, String cta) {
        this.payload = payload;
        this.selectNetworkedAccountAsync = selectNetworkedAccountAsync;
        this.selectedAccountId = selectedAccountId;
        this.cta = cta;
    }

    /** The payload call (getPayload). */
    public Async c() {
        return payload;
    }

    public String b() {
        return cta;
    }

    public Async d() {
        return selectNetworkedAccountAsync;
    }

    public String e() {
        return selectedAccountId;
    }
}
