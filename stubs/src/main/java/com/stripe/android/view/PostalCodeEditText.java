// Stand-in for Stripe's PostalCodeEditText, on android.widget.EditText: the postal code field;
// clearing shouldShowError takes its error away.
package com.stripe.android.view;

import android.content.Context;
import android.widget.EditText;

public class PostalCodeEditText extends EditText {
    public PostalCodeEditText(Context context) {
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
