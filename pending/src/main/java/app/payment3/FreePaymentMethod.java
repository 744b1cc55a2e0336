package app.payment3;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import action.PaymentAction;

import callback.ErrorCallback;
import callback.ListCallback1;

import app.payment.modes.PaymentMode;

/**
 * Payment mode with no UI: fixed "FREE" key and label, no icon, and bindTo draws nothing.
 */
public final class FreePaymentMethod implements PaymentMode {

    public final PaymentAction type = PaymentAction.FREE;

    @Override
    public String getKey() {
        return "FREE";
    }

    @Override
    public String getLabel() {
        return "FREE";
    }

    @Override
    public boolean isDefault() {
        return true;
    }

    @Override
    public void bindTo(LinearLayout layout) {
    }

    @Override
    public void bindActions(int discount, ListCallback1 callback, ErrorCallback action) {
        // Completes at once with the FREE action, ignoring the discount.
        callback.onAction(type);
    }

    @Override
    public Drawable getIcon() {
        return null;
    }
}
