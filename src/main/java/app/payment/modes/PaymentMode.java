/*
 * Contract for one selectable payment option: a key, label, icon and default flag for display,
 * plus hooks that bind a layout and attach result callbacks for an amount.
 */
package app.payment.modes;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface PaymentMode {
    String getKey();
    String getLabel();
    Drawable getIcon();
    boolean isDefault();
    void bindTo(LinearLayout linearLayout);
    void bindActions(int amount, Function1 onSuccess, Function2 onFailure);
}
