/*
 * A two-argument Kotlin error handler for the add-card flow, with mode choosing how the arguments
 * are read. Every mode dismisses the dialog and shows an error dialog titled with the same string
 * resource. Mode 0 takes the message from the second argument and only null-checks the first.
 * Modes 1 and 3+ take the error from the first argument and expect a Number second. Mode 2 takes a
 * possibly-null error first and a non-null String second.
 */
package wallet.addmethod;

import android.content.Context;

import app.shared.helpers.DialogUtils;

import app.alerts.PopupDialog;

import io.ralbetia.padamvx.wallet.user_payment_method.add.CreditCardAddWalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardAddErrorCallback extends Lambda implements Function2 {
    public final int mode;
    public final PopupDialog dialog;
    public final CreditCardAddWalletActivity activity;

    public CardAddErrorCallback(PopupDialog activityContext, CreditCardAddWalletActivity creditCardAddWalletActivity, int mode) {
        super(2);
        this.mode = mode;
        this.dialog = activityContext;
        this.activity = creditCardAddWalletActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                String str = (String) obj;
                String message = (String) obj2;
                // The first argument is unused, but a null value still throws.
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(message, "message");
                this.dialog.dismiss();
                Context context = this.activity;
                String string = context.getString(2131886211);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogUtils.showErrorDialog(context, message, null, string, null, null, 236);
                return Unit.INSTANCE;
            }
            case 1: {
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
            case 2: {
                String error = (String) obj;
                // The second argument is only checked: it must be a non-null String.
                Intrinsics.checkNotNullParameter((String) obj2, "<anonymous parameter 1>");
                this.dialog.dismiss();
                // A null error only closes the dialog, with no message shown.
                if (error != null) {
                    Context context = this.activity;
                    String string = context.getString(2131886211);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    DialogUtils.showErrorDialog(context, error, null, string, null, null, 236);
                }
                return Unit.INSTANCE;
            }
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
