// Stand-in for Google Pay's PayButton, on android.widget.FrameLayout; only its type is used.
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayButton extends FrameLayout {
    public PayButton(Context context) {
        super(context);
    }

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
