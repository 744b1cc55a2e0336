/*
 * Provides a payment mode whose row shows two localized texts and whose action asks the payment
 * API to create an IDEAL payment intent. The constructor resolves the key text and the icon once.
 * bindTo inflates and installs the row and stores its binding. bindActions forwards the request id
 * and both callbacks, sending success through IdealSecretCallback, which also receives the
 * controller, and errors through ErrorCallbackAdapter. The two methods share no state, so they can
 * run in either order.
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

import app.api2.ErrorCallbackAdapter;

import app.model.PaymentMethodType;

import app.payment.modes.PaymentMode;
import app.payment.stripe.IdealSecretCallback;
import app.payment.stripe.StripePaymentController;

import app.di3.ServiceLocator;

import app.payment.StripePaymentApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class IdealPaymentMethod implements PaymentMode {


    public DoubleTextBinding binding;


    public final Context context;

    /**
     * Not null-checked; it is handed to the success callback built in bindActions.
     */
    public final StripePaymentController paymentPresenter;

    public final String title;

    public final Drawable icon;
    public final String name;

    public IdealPaymentMethod(Context context, StripePaymentController paymentPresenter) {
        TypeChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.paymentPresenter = paymentPresenter;
        this.title = context.getString(R.string.pay_method_ideal);
        this.icon = ViewExtensions.getDrawableCompat(context, R.drawable.ic_ideal);
        this.name = "IDEAL";
    }

    @Override
    public final String getKey() {
        // Returns the localized title, while getLabel returns the constant "IDEAL".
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
        // attachToRoot is false, so the row is added to the container by hand after the container
        // is cleared.
        View inflate = LayoutInflater.from(ctx).inflate(R.layout.item_payment_method_list_ideal, layout, false);
        // i tracks the id of the child under check, so the final exception names the first one
        // that is absent, for example idealMethodDescription if that view is missing.
        int i = R.id.layout;
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout)) != null) {
            i = R.id.idealMethodDescription;
            TextView methodDescription = (TextView) ViewBindings.findChildViewById(inflate, R.id.idealMethodDescription);
            if (methodDescription != null) {
                i = R.id.idealMethodName;
                TextView methodName = (TextView) ViewBindings.findChildViewById(inflate, R.id.idealMethodName);
                if (methodName != null) {
                    this.binding = new DoubleTextBinding((ConstraintLayout) inflate, methodDescription, methodName, 2);
                    // Clearing first keeps exactly one row in the container across repeated binds,
                    // and this binding replaces the old one.
                    layout.removeAllViews();
                    DoubleTextBinding doubleTextBinding2 = this.binding;
                    if (doubleTextBinding2 != null) {
                        layout.addView(doubleTextBinding2.clContainer);
                        DoubleTextBinding doubleTextBinding3 = this.binding;
                        if (doubleTextBinding3 != null) {
                            doubleTextBinding3.tvContent.setText(ctx.getString(R.string.pay_method_ideal));
                            DoubleTextBinding doubleTextBinding4 = this.binding;
                            if (doubleTextBinding4 != null) {
                                // tvContent shows the same resource as the key, and tvTitle shows
                                // a separate method text.
                                doubleTextBinding4.tvTitle.setText(ctx.getString(R.string.method_ideal));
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
        // The third argument is passed as null; listCallback1 receives results through
        // IdealSecretCallback, and errorCallback is reached both from there and from the failure
        // adapter.
        StripePaymentApi.createPaymentIntent(i, PaymentMethodType.IDEAL, null, new IdealSecretCallback(this.paymentPresenter, listCallback1, errorCallback, 1), new ErrorCallbackAdapter(errorCallback, 23));
    }


    @Override
    public final Drawable getIcon() {
        return this.icon;
    }
}
