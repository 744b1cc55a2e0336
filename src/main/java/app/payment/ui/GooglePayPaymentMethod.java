/*
 * Provides a payment mode with a fixed label, a localized key and icon, and a row view built on
 * demand. The constructor resolves the key string and the icon from the context once. bindTo later
 * inflates the row into a caller's container and keeps the resulting binding in a field. This mode
 * starts no payment request of its own and never reports itself as the default.
 */
package app.payment.ui;

import app.ui.binding.DoubleTextBinding;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import androidx.viewbinding.ViewBindings;

import io.ralbetia.padamvx.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.modes.PaymentMode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class GooglePayPaymentMethod implements PaymentMode {

    /**
     * Null until bindTo runs; each bindTo call replaces it with the newly inflated row.
     */
    public DoubleTextBinding binding;

    public final Context context;
    public final Drawable icon;
    public final String name;


    public final String title;

    public GooglePayPaymentMethod(Context context) {
        TypeChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.title = context.getString(R.string.pay_method_google);
        this.icon = ViewExtensions.getDrawableCompat(context, R.drawable.ic_googlepay);
        this.name = "GooglePay";
    }

    @Override
    public final String getKey() {
        // The key is the localized resource text, while getLabel returns the constant "GooglePay".
        return this.title;
    }

    @Override
    public final String getLabel() {
        return this.name;
    }

    @Override
    public final boolean isDefault() {
        return false;
    }

    @Override
    public final void bindTo(LinearLayout layout) {
        Context ctx = this.context;
        // Inflated with attachToRoot false, so the parent only supplies layout params; the view is
        // added by hand after the container is cleared.
        View inflate = LayoutInflater.from(ctx).inflate(R.layout.item_payment_method_list_group_button, layout, false);
        // i always holds the id being checked, so the exception at the end names the first missing
        // child; for example, a layout without methodName reports that id's resource name.
        int i = R.id.layout;
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout)) != null) {
            i = R.id.methodDescription;
            TextView methodDescription = (TextView) ViewBindings.findChildViewById(inflate, R.id.methodDescription);
            if (methodDescription != null) {
                i = R.id.methodName;
                TextView methodName = (TextView) ViewBindings.findChildViewById(inflate, R.id.methodName);
                if (methodName != null) {
                    this.binding = new DoubleTextBinding((ConstraintLayout) inflate, methodDescription, methodName, 1);
                    // Removing the existing children first leaves this row as the container's only
                    // view, so repeated binds don't stack rows.
                    layout.removeAllViews();
                    DoubleTextBinding doubleTextBinding2 = this.binding;
                    if (doubleTextBinding2 != null) {
                        layout.addView(doubleTextBinding2.clContainer);
                        DoubleTextBinding doubleTextBinding3 = this.binding;
                        if (doubleTextBinding3 != null) {
                            // Both texts come from string resources, so they follow the device
                            // locale; tvContent reuses the same resource as the key.
                            doubleTextBinding3.tvContent.setText(ctx.getString(R.string.pay_method_google));
                            DoubleTextBinding doubleTextBinding4 = this.binding;
                            if (doubleTextBinding4 != null) {
                                doubleTextBinding4.tvTitle.setText(ctx.getString(R.string.method_google_pay));
                                return;
                            } else {
                                TypeChecks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        TypeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void bindActions(int i, Function1 listCallback1, Function2 errorCallback) {

    }

    @Override
    public final Drawable getIcon() {
        return this.icon;
    }
}
