/*
 * A one-argument Kotlin function driving the add-SEPA flow, chosen by mode. Mode 0 runs once an
 * account is added: it dismisses the dialog and shows a short toast (duration 0). It then finishes
 * the activity, or, when the toggle is checked, reloads payment data behind a new loading dialog.
 * That reload uses a mode-1 instance of this class as success and a mode-2 SepaAddErrorCallback as
 * failure. Any non-zero mode takes the Receipt and sets its first SEPA entry as the default
 * payment method.
 */
package wallet.addmethod;

import android.widget.Toast;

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
import io.ralbetia.padamvx.wallet.user_payment_method.add.SepaAddWalletActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SepaAddClickCallback extends Lambda implements Function1 {
    public final int mode;
    public final PopupDialog dialog;
    public final SepaAddWalletActivity activity;

    public SepaAddClickCallback(PopupDialog activityContext, SepaAddWalletActivity sepaAddWalletActivity, int mode) {
        super(1);
        this.mode = mode;
        this.dialog = activityContext;
        this.activity = sepaAddWalletActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                this.dialog.dismiss();
                String string = this.activity.getString(2131886310);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Toast.makeText(this.activity, string, 0).show();
                PhoneNumberBinding phoneNumberBinding = this.activity.binding;
                if (phoneNumberBinding == null) {
                    // Always throws, so binding must be initialised before this callback fires;
                    // the null assignment after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    phoneNumberBinding = null;
                }
                if (((PUIButtonToggle) phoneNumberBinding.toggleButton).checked) {
                    final PopupDialog showProgressDialog = DialogUtils.createLoadingDialog(this.activity);
                    // The loading dialog is passed to both callbacks so that either one can
                    // dismiss it.
                    ServiceLocator.getCacheStore().loadPaymentData(AppInstance.getInstance().paymentController, new SepaAddClickCallback(showProgressDialog, this.activity, 1), new SepaAddErrorCallback(showProgressDialog, this.activity, 2));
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
                    // first() throws when the SEPA list is empty; failures go to error mode 1,
                    // which closes the same dialog.
                    paymentController.setDefaultPaymentMethod(((CardSource) CollectionsKt.first(dataCache.getSepaSplit())).getId(), new SwitchLambda(25, this.activity), new SepaAddErrorCallback(this.dialog, this.activity, 1));
                    result = Unit.INSTANCE;
                }
                // Only without a payment controller does result stay null, and then nothing else
                // would dismiss the dialog.
                if (result == null) {
                    this.dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
