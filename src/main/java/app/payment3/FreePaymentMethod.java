/*
 * A payment option needing no input: its key and label are both the fixed text FREE, it has no
 * icon, binding a layout leaves it untouched, and bindActions reports the FREE action through the
 * callback at once, ignoring the discount.
 */
package app.payment3;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import action.PaymentAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.payment.modes.PaymentMode;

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
    public void bindActions(int discount, Function1 callback, Function2 action) {
        callback.invoke(type);
    }

    @Override
    public Drawable getIcon() {
        return null;
    }
}
