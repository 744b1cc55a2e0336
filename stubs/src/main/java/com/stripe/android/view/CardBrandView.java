// Stand-in for Stripe's CardBrandView, on android.widget.FrameLayout: shows the icon of the card
// brand typed so far (a placeholder shape, blue for a known brand, grey while unknown).
package com.stripe.android.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CardBrandView extends FrameLayout {
    public final ImageView iconView;
    public String brand = "unknown";

    public CardBrandView(Context context) {
        super(context);
        iconView = new ImageView(context);
        addView(iconView);
    }

    /** Shows the icon of the current brand. */
    public static void a(CardBrandView view) {
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.RECTANGLE);
        icon.setCornerRadius(4f);
        icon.setSize(32, 20);
        icon.setColor("unknown".equals(view.brand) ? Color.GRAY : Color.rgb(0x1A, 0x1F, 0x71));
        view.iconView.setImageDrawable(icon);
    }
}
