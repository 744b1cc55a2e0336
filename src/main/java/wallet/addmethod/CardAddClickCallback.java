/*
 * A one-argument Kotlin function whose mode picks one step of the add-card flow. Mode 0 runs after
 * a card is added: it dismisses the dialog, shows a toast, and then either finishes the activity
 * or, when the toggle is checked, reloads payment data. That reload chains a mode-1 instance of
 * this class as success and a mode-3 CardAddErrorCallback as failure. Any non-zero mode receives
 * the loaded Receipt and makes its first card the default payment method.
 */
package wallet.addmethod;

import app.billing.AppInstance;
import app.model.CardSource;
import app.model.Receipt;
import app.payment.stripe.StripePaymentController;
import app.ui.binding.PhoneNumberBinding;

import app.di3.ServiceLocator;

import app.node.SwitchLambda;

import app.shared.helpers.DialogUtils;

import app.alerts.PopupDialog;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;
import io.ralbetia.padamvx.wallet.user_payment_method.add.CreditCardAddWalletActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardAddClickCallback extends Lambda implements Function1 {
    public final int mode;
    public final PopupDialog dialog;
    public final CreditCardAddWalletActivity activity;

    public CardAddClickCallback(PopupDialog activityContext, CreditCardAddWalletActivity creditCardAddWalletActivity, int mode) {
        super(1);
        this.mode = mode;
        this.dialog = activityContext;
        this.activity = creditCardAddWalletActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                this.dialog.dismiss();
                DialogUtils.showToast(this.activity, this.activity.getString(2131886308));
                PhoneNumberBinding phoneNumberBinding = this.activity.binding;
                if (phoneNumberBinding == null) {
                    // This call always throws, so the null assignment after it never runs; binding
                    // must be initialised before this callback fires.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    phoneNumberBinding = null;
                }
                if (((PUIButtonToggle) phoneNumberBinding.toggleButton).checked) {
                    final PopupDialog showProgressDialog = DialogUtils.createLoadingDialog(this.activity);
                    // Both callbacks share the new loading dialog, so whichever one fires can
                    // dismiss it.
                    ServiceLocator.getCacheStore().loadPaymentData(AppInstance.getInstance().paymentController, new CardAddClickCallback(showProgressDialog, this.activity, 1), new CardAddErrorCallback(showProgressDialog, this.activity, 3));
                } else {
                    this.activity.finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                Receipt dataCache = (Receipt) obj;
                Intrinsics.checkNotNullParameter(dataCache, "it");
                Unit result = null;
                StripePaymentController paymentController = AppInstance.getInstance().paymentController;
                if (paymentController != null) {
                    // first() throws if the card list is empty, so the receipt must hold at least
                    // one card; the error callback closes the same dialog.
                    paymentController.setDefaultPaymentMethod(((CardSource) CollectionsKt.first(dataCache.getCardSplit())).getId(), new SwitchLambda(24, this.activity), new CardAddErrorCallback(this.dialog, this.activity, 2));
                    result = Unit.INSTANCE;
                }
                // result stays null only when there is no payment controller; in that case the
                // dialog is dismissed here because no callback will close it.
                if (result == null) {
                    this.dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
