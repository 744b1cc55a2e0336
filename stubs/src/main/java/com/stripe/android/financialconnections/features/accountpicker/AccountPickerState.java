// Stand-in for Stripe Financial Connections' AccountPickerState: the account picker's state, of
// which the code reads the payload call (d), with the accounts it loads (Payload), the ids picked
// and whether the picked accounts are being submitted.
package com.stripe.android.financialconnections.features.accountpicker;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.MavericksState;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import data.AccessibleData;

public class AccountPickerState implements MavericksState {
    private final Async payload;
    // Added for app.shared.helpers.DialogUtils: the ids picked, and whether they are being submitted.
    public final Set<String> selectedIds;
    public final boolean submitLoading;

    public AccountPickerState(Async payload) {
        this(payload, Collections.emptySet(), false);
    }

    public AccountPickerState(Async payload, Set<String> selectedIds, boolean submitLoading) {
        this.payload = payload;
        this.selectedIds = selectedIds;
        this.submitLoading = submitLoading;
    }

    /**
     * What the picker loads: the accounts, whether one (1) or several (2) may be picked, the data
     * the business will access, and whether a single account is offered.
     */
    public static final class Payload {
        public final List accounts;
        public final int selectionMode;
        public final AccessibleData accessibleData;
        public final boolean singleAccount;

        public Payload(List accounts, int selectionMode, AccessibleData accessibleData, boolean singleAccount) {
            this.accounts = accounts;
            this.selectionMode = selectionMode;
            this.accessibleData = accessibleData;
            this.singleAccount = singleAccount;
        }
    }

    /** The payload call. */
    public Async d() {
        return payload;
    }
}
