/*
 * A Kotlin two-argument lambda written as a Java class. invoke receives the error and its code,
 * dismisses the loading dialog first, then shows the error in a dialog with a single button
 * labelled from a string resource.
 */
package creditsshop;

import android.content.Context;

import app.alerts.PopupDialog;
import app.shared.helpers.DialogUtils;

import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopPayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Error handler of the credits payment screen's payment data load (mode 0): it closes the loading
 * dialog and shows the error with an OK button.
 */
public final class PaymentDataCallback extends Lambda implements Function2 {
    public final PopupDialog dialog;
    public final CreditsShopPayActivity activity;
    public final int mode;

    public PaymentDataCallback(PopupDialog dialog, CreditsShopPayActivity activity, int mode) {
        // Arity 2 tells Kotlin's Lambda base how many arguments invoke takes.
        super(2);
        this.dialog = dialog;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object error, Object code) {
        this.dialog.dismiss();
        Context context = this.activity;
        // String.valueOf turns a null error into the text "null"; neither the code nor the mode is
        // read here.
        DialogUtils.showErrorDialog(context, String.valueOf(error), null, context.getString(2131886211), null, null, 236);
        return Unit.INSTANCE;
    }
}
