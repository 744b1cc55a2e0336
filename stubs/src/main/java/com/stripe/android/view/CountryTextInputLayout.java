// Stand-in for Stripe's CountryTextInputLayout, the country field of its address forms, on the
// TextInputLayout stand-in. (plain)
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class CountryTextInputLayout extends TextInputLayout {
    public CountryTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
