// Stand-in for Stripe Financial Connections' AccountPickerState: the account picker's state, of
// which the code reads the payload call (d).
package com.stripe.android.financialconnections.features.accountpicker;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.MavericksState;

public class AccountPickerState implements MavericksState {
    private final Async payload;

    public AccountPickerState(Async payload) {
        this.payload = payload;
    }

    /** The payload call. */
    public Async d() {
        return payload;
    }
}
