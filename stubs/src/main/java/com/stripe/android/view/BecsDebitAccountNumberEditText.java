// Stand-in for Stripe's BecsDebitAccountNumberEditText, on android.widget.EditText: the BECS account
// number field; clearing shouldShowError takes its error away.
package com.stripe.android.view;

import android.content.Context;
import android.widget.EditText;

public class BecsDebitAccountNumberEditText extends EditText {
    public BecsDebitAccountNumberEditText(Context context) {
        super(context);
    }

    private boolean shouldShowError;

    public boolean getShouldShowError() {
        return shouldShowError;
    }

    public void setShouldShowError(boolean shouldShowError) {
        this.shouldShowError = shouldShowError;
        if (!shouldShowError) {
            setError(null);
        }
    }
}
