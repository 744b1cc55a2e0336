/*
 * A transfer payment option whose key is its resource title and whose label is its resource
 * subtitle, with an icon loaded through ViewExtensions.getDrawable. bindTo inflates a single-text
 * binding, replaces the layout's contents with its container and sets its title text from
 * resources. bindActions hands the discount and both callbacks unchanged to the controller's
 * startPayment.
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

public final class TransferPaymentMethod implements PaymentMode {
    public final String title;
    public final Drawable icon;
    public final boolean enabled = true;
    public final String subtitle;
    /**
     * Null until bindTo runs; each bindTo call replaces it with a newly inflated binding.
     */
    public SingleTextBinding binding;

    public final Context context;
    public final PropositionListController delegate;

    public TransferPaymentMethod(Context context, PropositionListController delegate) {
        super();

        TypeChecks.checkNotNullParameter(context, "context");

        this.context = context;
        this.delegate = delegate;
        String stringName = context.getString(2131886404);

        TypeChecks.checkNotNullExpressionValue(stringName, "getString(...)");
        title = stringName;
        icon = ViewExtensions.getDrawable(context, 2131165668);
        String stringName2 = context.getString(2131886289);

        TypeChecks.checkNotNullExpressionValue(stringName2, "getString(...)");
        subtitle = stringName2;
    }

    @Override
    public String getKey() {
        return title;
    }

    @Override
    public String getLabel() {
        return subtitle;
    }

    /**
     * enabled is fixed at true, so this option always reports itself as a default.
     */
    @Override
    public boolean isDefault() {
        return enabled;
    }

    @Override
    public void bindTo(LinearLayout layout) {
        SingleTextBinding inflated = SingleTextBinding.inflate(LayoutInflater.from(context), layout);

        binding = inflated;
        // Removing old views first makes the inflated container the layout's only child.
        layout.removeAllViews();
        layout.addView(binding.componentContainer);

        String firstText = context.getString(2131886796);
        binding.tvGridTitle.setText(firstText);
        String secondText = context.getString(2131886766);

        binding.tvGridTitle.setText(secondText);
    }

    @Override
    public void bindActions(int discount, Function1 callback, Function2 errorCallback) {
        // The discount is not used here; the controller receives it along with both callbacks.
        delegate.startPayment(discount, callback, errorCallback);
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }
}
