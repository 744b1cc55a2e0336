// Stand-in for Stripe Financial Connections' LinkAccountPickerViewModel. Adding a new account is
// counted; selecting a networked account gives the account a test set, and fails when none was set.
package com.stripe.android.financialconnections.features.linkaccountpicker;

import com.airbnb.mvrx.MavericksViewModel;

import java.util.concurrent.atomic.AtomicInteger;

public class LinkAccountPickerViewModel extends MavericksViewModel<LinkAccountPickerState> {
    public final AtomicInteger newAccountClicks = new AtomicInteger();
    /** The account that selecting gives; none unless a test sets it. */
    public volatile Object networkedAccount;

    public LinkAccountPickerViewModel(LinkAccountPickerState initialState) {
        super(initialState);
    }

    public void onNewBankAccountClick() {
        newAccountClicks.incrementAndGet();
    }

    public Object selectNetworkedAccount() {
        Object account = networkedAccount;
        if (account == null) {
            throw new IllegalStateException("No networked account selected");
        }
        return account;
    }
}
