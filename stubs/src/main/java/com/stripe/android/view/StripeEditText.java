// Stand-in for Stripe's StripeEditText, on android.widget.EditText: u is the listener told the
// text after each change.
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class StripeEditText extends EditText {
    public AfterTextChangedListener u;

    public StripeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (u != null) {
                    u.a(s.toString());
                }
            }
        });
    }

    /** Told the text after it changed (minified a). */
    public interface AfterTextChangedListener {
        void a(String text);
    }
}
