// Stand-in for Stripe's CardNumberTextInputLayout, on android.widget.LinearLayout: like Material's
// TextInputLayout its first child is the FrameLayout holding the input, and it keeps the lock icon
// shown over the number field (O0), added to the layout itself until it is moved.
package com.stripe.android.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CardNumberTextInputLayout extends LinearLayout {
    public final ImageView O0;

    public CardNumberTextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        addView(new FrameLayout(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        O0 = new ImageView(context);
        GradientDrawable lock = new GradientDrawable();
        lock.setColor(Color.DKGRAY);
        lock.setSize(16, 16);
        O0.setImageDrawable(lock);
        addView(O0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
