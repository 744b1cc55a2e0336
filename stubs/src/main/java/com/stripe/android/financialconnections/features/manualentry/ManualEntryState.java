// Stand-in for Stripe Financial Connections' ManualEntryState: the manual bank-account entry
// screen's state, read through its minified getters.
package com.stripe.android.financialconnections.features.manualentry;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.MavericksState;

public class ManualEntryState implements MavericksState {
    private final Async payload;
    private final String routing;
    private final String account;
    private final String accountConfirm;
    private final Async linkPaymentAccount;

    public ManualEntryState(Async payload, String routing, String account, String accountConfirm,
            Async linkPaymentAccount) {
        this.payload = payload;
        this.routing = routing;
        this.account = account;
        this.accountConfirm = accountConfirm;
        this.linkPaymentAccount = linkPaymentAccount;
    }

    /** The account number. */
    public String b() {
        return account;
    }

    /** The repeated account number. */
    public String c() {
        return accountConfirm;
    }

    /** The call that links the entered account. */
    public Async f() {
        return linkPaymentAccount;
    }

    /** The payload call. */
    public Async g() {
        return payload;
    }

    /** The routing number. */
    public String h() {
        return routing;
    }

    /** The same state with another routing number. */
    public ManualEntryState withRouting(String routing) {
        return new ManualEntryState(payload, routing, account, accountConfirm, linkPaymentAccount);
    }
}
