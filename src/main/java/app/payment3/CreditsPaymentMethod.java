/*
 * A payment option that pays from account credit. The constructor loads its title, subtitle and
 * icon from resources. When a receipt is present, bindTo builds a HostScreen over the given layout
 * with the receipt amount and listener, then hides its title block, header separator and referral
 * button. bindActions lowers the cached balance by the discount and reports the CREDITS action
 * through the callback. getKey returns the title and getLabel the subtitle.
 */
package app.payment3;

import app.api.parse.PaymentState;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ContentBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.payment.modes.PaymentMode;

import app.session.PaymentSession;

import host.HostScreen;

import listener.CreditsListener;

import app.model.Receipt;

import action.PaymentAction;

import app.di3.ServiceLocator;

public final class CreditsPaymentMethod implements PaymentMode {
    public final String title;
    public final Drawable icon;
    public final boolean enabled = true;
    public final String subtitle;
    public final PaymentAction type;

    public final Context context;
    /**
     * Set only by bindTo, and only when receipt is non-null; it stays null otherwise.
     */
    public HostScreen controller;
    public final Receipt receipt;
    public final CreditsListener listener;

    public CreditsPaymentMethod(Context context, Receipt receipt, CreditsListener listener) {
        super();
        TypeChecks.checkNotNullParameter(context, "context");

        this.context = context;
        this.receipt = receipt;
        this.listener = listener;
        String stringName = context.getString(2131886421);
        TypeChecks.checkNotNullExpressionValue(stringName, "getString(...)");
        title = stringName;
        icon = ViewExtensions.getDrawableCompat(context, 2131165685);
        String stringName2 = context.getString(2131886288);
        TypeChecks.checkNotNullExpressionValue(stringName2, "getString(...)");
        subtitle = stringName2;
        type = PaymentAction.CREDITS;
    }

    @Override
    public String getKey() {
        return title;
    }

    @Override
    public String getLabel() {
        return subtitle;
    }

    @Override
    public boolean isDefault() {
        // enabled is fixed at true, so this option always reports itself as a default.
        return enabled;
    }

    @Override
    public void bindTo(LinearLayout layout) {
        // With no receipt, nothing is built and the layout keeps its current contents.
        if (receipt != null) {
            HostScreen created = new HostScreen(context, layout, receipt.amount, listener);
            controller = created;

            // The screen's binding is cast to ContentBinding, whose container, content and details
            // views are hidden below.
            ContentBinding binding = (ContentBinding) controller.binding;

            ConstraintLayout titleBlock = (ConstraintLayout) binding.container;
            TypeChecks.checkNotNullExpressionValue(titleBlock, "blockCreditsTitle");
            ViewExtensions.makeGone(titleBlock);

            AppCompatImageView separator = (AppCompatImageView) binding.content;
            TypeChecks.checkNotNullExpressionValue(separator, "separatorHeader");
            ViewExtensions.makeGone(separator);

            HostScreen current = controller;
            TypeChecks.checkNotNull(current);
            CardView referralButton = (CardView) ((ContentBinding) current.binding).details;
            TypeChecks.checkNotNullExpressionValue(referralButton, "btnShowReferralCode");
            ViewExtensions.makeGone(referralButton);
        }
    }

    @Override
    public void bindActions(int discount, Function1 callback, Function2 action) {
        PaymentState cacheStore = ServiceLocator.getCacheStore();
        // The discount is in hundredths, e.g. 250 gives 2.5; a discount of 0 or less subtracts
        // nothing.
        double balance = ServiceLocator.getCacheStore().amount - (discount > 0 ? discount / 100.0 : 0);
        // The new balance is stored only if a session exists; for example, a cached amount of 10.0
        // with discount 250 stores 7.5.
        PaymentSession session = cacheStore.paymentSession;
        if (session != null) {
            session.setBalance(balance);
        }

        // The callback fires whether or not a session was present.
        callback.invoke(type);
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }
}
