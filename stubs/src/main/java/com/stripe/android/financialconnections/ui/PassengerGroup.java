// Stand-in for Stripe Financial Connections' TextResource: a text that a composable resolves.
package com.stripe.android.financialconnections.ui;

import runtime.Composer;

public class PassengerGroup {
    private final CharSequence text;

    public PassengerGroup(CharSequence text) {
        this.text = text;
    }

    /** The text to show. */
    public CharSequence resolve(int changed, Composer composer) {
        return text;
    }
}
