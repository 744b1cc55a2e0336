// Stand-in for Stripe Financial Connections' ManualEntryViewModel: holds the screen's state, and
// d is Mavericks' setState, which replaces the state with what the reducer makes of it, and e its
// withState, which hands the current state to a block.
package com.stripe.android.financialconnections.features.manualentry;

import kotlin.jvm.functions.Function1;

public class ManualEntryViewModel {
    public ManualEntryState state;

    // Added for app.flow.DialogCallback: the view model's companion, read before setState.
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public ManualEntryViewModel(ManualEntryState state) {
        this.state = state;
    }

    public void d(Function1 reducer) {
        // The reducer runs at once on the calling thread, whereas Mavericks' setState queues it
        // and applies it later.
        state = (ManualEntryState) reducer.invoke(state);
    }

    // Added for manualentry.SubmitAccountSuspend: the account confirmation is checked against the
    // current state.
    public void e(Function1 block) {
        block.invoke(state);
    }
}
