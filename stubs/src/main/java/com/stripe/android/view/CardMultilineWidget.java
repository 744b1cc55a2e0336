// Stand-in for Stripe's CardMultilineWidget, on android.widget.LinearLayout: the card form; its
// error icon shows while shouldShowErrorIcon is set.
package com.stripe.android.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CardMultilineWidget extends LinearLayout {
    public final ImageView errorIcon;

    public CardMultilineWidget(Context context) {
        super(context);
        errorIcon = new ImageView(context);
        errorIcon.setVisibility(GONE);
        addView(errorIcon);
    }

    public boolean getShouldShowErrorIcon() {
        return errorIcon.getVisibility() == VISIBLE;
    }

    public void setShouldShowErrorIcon(boolean shouldShowErrorIcon) {
        errorIcon.setVisibility(shouldShowErrorIcon ? VISIBLE : GONE);
    }
}
