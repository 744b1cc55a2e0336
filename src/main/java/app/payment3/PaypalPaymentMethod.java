/*
 * A PayPal payment option whose key is the fixed text Paypal and whose label is its resource
 * title. bindTo inflates a single-text binding, makes its container the layout's only child and
 * sets its title text from resources. bindActions passes the discount and both callbacks unchanged
 * to the controller's startPayment.
 */
package app.payment3;

import app.propositions.ui.PropositionListController;

import app.ui.binding.SingleTextBinding;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.payment.modes.PaymentMode;

public final class PaypalPaymentMethod implements PaymentMode {
    public final String title;
    public final Drawable icon;
    public final boolean enabled = true;
    /**
     * Null until bindTo runs; each bindTo call inflates and stores a fresh binding.
     */
    public SingleTextBinding binding;

    public final Context context;
    public final PropositionListController delegate;

    public PaypalPaymentMethod(Context context, PropositionListController delegate) {
        super();

        TypeChecks.checkNotNullParameter(context, "context");

        this.context = context;
        this.delegate = delegate;
        icon = ViewExtensions.getDrawableCompat(context, 2131165780);
        String stringName = context.getString(2131886647);

        TypeChecks.checkNotNullExpressionValue(stringName, "getString(...)");
        title = stringName;
    }

    @Override
    public String getKey() {
        return "Paypal";
    }

    @Override
    public String getLabel() {
        return title;
    }

    @Override
    public boolean isDefault() {
        return enabled;
    }

    @Override
    public void bindTo(LinearLayout layout) {
        SingleTextBinding inflated = SingleTextBinding.inflate(LayoutInflater.from(context), layout);

        binding = inflated;
        // Clearing first leaves the new container as the layout's only child.
        layout.removeAllViews();
        layout.addView(binding.componentContainer);

        String firstText = context.getString(2131886767);

        binding.tvGridTitle.setText(firstText);
        String secondText = context.getString(2131886768);

        binding.tvGridTitle.setText(secondText);
    }

    @Override
    public void bindActions(int discount, Function1 callback, Function2 errorCallback) {
        // No payment logic runs here; the outcome reaches the caller only through the callbacks
        // passed on.
        delegate.startPayment(discount, callback, errorCallback);
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }
}
