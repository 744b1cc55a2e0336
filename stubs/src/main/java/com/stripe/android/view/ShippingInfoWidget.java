// Stand-in for Stripe's ShippingInfoWidget, on android.widget.LinearLayout: the shipping address form
// its binding (t6.c_2) is inflated into. (plain)
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShippingInfoWidget extends LinearLayout {
    public ShippingInfoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
