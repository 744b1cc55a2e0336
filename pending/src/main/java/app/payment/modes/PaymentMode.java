package app.payment.modes;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import callbacks.ErrorCallback;
import callbacks.ListCallback1;

/**
 * One selectable way to pay, shown as a row in the payment mode list and able to start its own
 * payment.
 */
public interface PaymentMode {
    String getKey();
    String getLabel();
    Drawable getIcon();
    boolean isDefault();
    void bindTo(LinearLayout linearLayout);
    void bindActions(int amount, ListCallback1 onSuccess, ErrorCallback onFailure);
}
