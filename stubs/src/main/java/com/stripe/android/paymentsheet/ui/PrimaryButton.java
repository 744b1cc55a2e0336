// Stand-in for Stripe's payment sheet PrimaryButton, on android.widget.FrameLayout: the label it
// shows (minified p).
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PrimaryButton extends FrameLayout {
    public String p;

    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
