/*
 * Runs the pay step for a credit pack. onCreate inflates the layout, checks five views, builds the
 * binding and shows a loading dialog. It then asks the cache store to load payment data with the
 * Stripe controller from AppInstance and two callbacks that hold that dialog, and registers with
 * AppInstance. As PaymentModeListener and PaymentMethodListener, it reports mode picks, payment
 * results and errors to the analytics tracker under the add-credits payment category. Stripe
 * activity results are passed on to the controller.
 */
package io.ralbetia.padamvx.wallet.credits.buy;

import app.api.parse.PaymentState;

import app.ui.binding.ListItemBinding;
import app.ui.binding.PanelBinding;

import app.engagement.AnalyticsPage;
import app.engagement.AnalyticsTracker;

import app.navigation.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import paymentsheet.PaymentSheetLauncher;

import app.payment.ui.PaymentMethodListener;

import app.payment.modes.PaymentMode;
import app.payment.modes.PaymentModeListener;

import app.alerts.PopupDialog;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.padamvx.App;

import java.util.HashMap;

import app.billing.AppInstance;

import app.di3.ServiceLocator;

import app.tracking.AnalyticsAction;
import app.tracking.AnalyticsField;

import app.payment.stripe.StripePaymentController;

import app.shared.helpers.DialogUtils;

import app.auth2.CallbackDispatcher;

import creditsshop.PaymentDataCallback;

import payment.model.CreditsPack;

import androidx.viewbinding.ViewBindings;

public final class CreditsShopPayActivity extends BaseActivity implements PaymentModeListener, PaymentMethodListener {
    public ListItemBinding binding;
    /**
     * The invoice panel's binding, stored and read through the invoice accessors; null until set.
     */
    public PanelBinding presenter;
    /**
     * Not assigned in this class; onModeSelected uses it only when it is non-null.
     */
    public PaymentSheetLauncher paymentHelper;
    /**
     * The pack being bought; null until setCreditPackToBuy is called.
     */
    public CreditsPack cardPresenter;
    public final String screenName;
    /**
     * Computed once here and used as the category of every analytics event this screen sends.
     */
    public final String analyticsCategory;

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    /** The screen's binding, the pack it sells and the invoice's payment mode panel, as the invoice reads them. */
    public final ListItemBinding getBindingCreditsShop() {
        return binding;
    }

    public final CreditsPack getCreditPackToBuy() {
        return cardPresenter;
    }

    public final void setCreditPackToBuy(CreditsPack pack) {
        cardPresenter = pack;
    }

    public final PanelBinding getBindingCreditsInvoice() {
        return presenter;
    }

    public final void setBindingCreditsInvoice(PanelBinding panel) {
        presenter = panel;
    }

    public CreditsShopPayActivity() {
        super(3, false);
        this.screenName = "Activity_SHOP_CREDITS_PAY";
        this.analyticsCategory = AnalyticsPage.ADD_CREDITS_PAYMENT.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492898, null, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = 2131296544;
        // missingId is set before each lookup, so the exception below names the first view that is
        // absent.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296544);
        if (linearLayout != null) {
            missingId = 2131296567;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296567);
            if (linearLayoutCompat != null) {
                missingId = 2131296569;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296569);
                if (constraintLayout != null) {
                    missingId = 2131296608;
                    // This view only has to exist; it is not kept in the binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296608) != null) {
                        missingId = 2131296672;
                        PUIButtonPrimary primaryButton = (PUIButtonPrimary) ViewBindings.findChildViewById(view, 2131296672);
                        if (primaryButton != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The binding keeps the root and four of the five checked views.
                            this.binding = new ListItemBinding(root, linearLayout, linearLayoutCompat, constraintLayout, primaryButton, 1);
                            setContentView(root);
                            PopupDialog activityContext = DialogUtils.createLoadingDialog(this);
                            ServiceLocator serviceLocator = ServiceLocator.instance;
                            PaymentState cacheStore = ServiceLocator.getCacheStore();
                            Context appContext = App.appContext;
                            // Both callbacks share the loading dialog. The controller is read from
                            // AppInstance, as it is in onActivityResult.
                            cacheStore.loadPaymentData(AppInstance.getInstance().paymentController, new CallbackDispatcher(activityContext, 23, this), new PaymentDataCallback(activityContext, this, 0));
                            // Here registration comes after the load request, while the shop
                            // screen registers before its request.
                            AppInstance.getInstance().register(this);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Context appContext = App.appContext;
        // The controller is read again on each result. If none is set, the result is dropped, and
        // resultCode is never passed on.
        StripePaymentController stripePaymentController = AppInstance.getInstance().paymentController;
        if (stripePaymentController != null) {
            stripePaymentController.handleActivityResult(intent, requestCode);
        }
    }

    @Override
    public final void onModeSelected(PaymentMode paymentMode) {
        // The event fields are Type, a fixed string resource, and Item, the picked mode's label.
        HashMap map = new HashMap<>();
        AnalyticsField param = AnalyticsField.FROM;
        String string = getString(2131886646);
        map.put("Type", string);
        map.put("Item", paymentMode.getLabel());
        // The tracker is a static field that may be null, in which case the event is skipped
        // without error.
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            analyticsTracker.track(this.analyticsCategory, AnalyticsAction.SELECT, map);
        }
        // The picked mode's form (the card mode's saved cards or new card) shows, as on the
        // payment screen, so the pay button pays with what it holds.
        if (this.paymentHelper != null) {
            this.paymentHelper.showBottomSheet();
        }
    }

    @Override
    public final void onResult(String type, boolean succeeded) {
        String string;
        HashMap map = new HashMap<>();
        AnalyticsField param = AnalyticsField.FROM;
        map.put("Type", type);
        // Item is one of two string resources, chosen by whether the payment succeeded; Type is
        // the caller's string as given.
        if (succeeded) {
            string = getString(2131886604);
        } else {
            string = getString(2131886603);
        }
        map.put("Item", string);
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            analyticsTracker.track(this.analyticsCategory, AnalyticsAction.SELECT, map);
        }
    }

    @Override
    public final void onError(String error) {
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            String string = getString(2131886691);
            // The error text is not sent; only a fixed label is tracked as a click, with both
            // extra arguments null.
            analyticsTracker.trackClick(this.analyticsCategory, string, null, null);
        }
    }
}
