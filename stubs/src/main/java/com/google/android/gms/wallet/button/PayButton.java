// Stand-in for Google Pay's PayButton, on android.widget.FrameLayout: once initialized it shows the
// "Google Pay" label on a rounded background, dark for theme 1 and light otherwise.
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PayButton extends FrameLayout {
    public PayButton(Context context) {
        super(context);
    }

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(ButtonOptions options) {
        boolean dark = options.buttonTheme == 1;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(options.cornerRadius);
        background.setColor(dark ? Color.BLACK : Color.WHITE);
        setBackground(background);
        TextView label = new TextView(getContext());
        // A plain text label takes the place of the branded logo that the real PayButton draws.
        label.setText("Google Pay");
        label.setTextColor(dark ? Color.WHITE : Color.BLACK);
        label.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
