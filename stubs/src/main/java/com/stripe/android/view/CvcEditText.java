// Stand-in for Stripe's CvcEditText, on android.widget.EditText: the CVC field of a card of brand
// H; f gives the CVC typed so far (p: its digits), and completionCallback runs once it is complete.
package com.stripe.android.view;

import android.content.Context;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import t7.a_2;

public class CvcEditText extends EditText {
    public a_2 H = a_2.Unknown;
    /**
     * This is only stored and nothing here calls it, unlike Stripe's CvcEditText, which runs it
     * once the typed CVC is complete.
     */
    public Function0 completionCallback = () -> kotlin.Unit.INSTANCE;

    public CvcEditText(Context context) {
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

    /** Stripe's Cvc.Unvalidated: the CVC as typed, with p its digits. */
    public static final class Unvalidated {
        public final String p;

        Unvalidated(String text) {
            p = text.replaceAll("\\D", "");
        }
    }

    /** The CVC typed so far (unvalidatedCvc). */
    public static Unvalidated f(CvcEditText view) {
        return new Unvalidated(view.getText().toString());
    }
}
