/*
 * A two-argument Kotlin error handler for the add-SEPA flow; every mode dismisses the dialog and
 * may show an error dialog. Mode 0 and modes 2+ read a non-null error String first and a Number
 * second. Mode 1 accepts a null error, showing nothing in that case, and requires a non-null
 * String second.
 */
package wallet.addmethod;

import android.content.Context;

import app.shared.helpers.DialogUtils;

import app.alerts.PopupDialog;

import io.ralbetia.padamvx.wallet.user_payment_method.add.SepaAddWalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SepaAddErrorCallback extends Lambda implements Function2 {
    public final int mode;
    public final PopupDialog dialog;
    public final SepaAddWalletActivity activity;

    public SepaAddErrorCallback(PopupDialog activityContext, SepaAddWalletActivity sepaAddWalletActivity, int mode) {
        super(2);
        this.mode = mode;
        this.dialog = activityContext;
        this.activity = sepaAddWalletActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                String error = (String) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(error, "error");
                this.dialog.dismiss();
                Context context = this.activity;
                String string = context.getString(2131886211);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogUtils.showErrorDialog(context, error, null, string, null, null, 236);
                return Unit.INSTANCE;
            }
            case 1: {
                String error = (String) obj;
                Intrinsics.checkNotNullParameter((String) obj2, "<anonymous parameter 1>");
                this.dialog.dismiss();
                // With a null error the dialog is just closed and no message appears.
                if (error != null) {
                    Context context = this.activity;
                    String string = context.getString(2131886211);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    DialogUtils.showErrorDialog(context, error, null, string, null, null, 236);
                }
                return Unit.INSTANCE;
            }
            // Identical to mode 0; SepaAddClickCallback uses mode 2 here for payment-data load
            // failures.
            default: {
                String error = (String) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(error, "error");
                this.dialog.dismiss();
                Context context = this.activity;
                String string = context.getString(2131886211);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogUtils.showErrorDialog(context, error, null, string, null, null, 236);
                return Unit.INSTANCE;
            }
        }
    }
}
