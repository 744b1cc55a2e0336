/*
 * Two-argument callback for the phone validation screen, chosen by kind. Every kind except 1
 * treats the arguments as an error message and a number, closes the held dialog and shows an error
 * dialog. Kind 1 closes the held dialog and starts the login request behind a new loading dialog.
 */
package app.verify;

import android.content.Context;

import app.auth2.CallbackDispatcher;

import app.di3.ServiceLocator;

import app.shared.helpers.DialogUtils;

import io.ralbetia.padamvx.phoneverification.ValidatePhoneActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.alerts.PopupDialog;

public final class PhoneVerifyLambda extends Lambda implements Function2 {
    public final int kind;
    public final PopupDialog dialog;
    public final ValidatePhoneActivity activity;

    public PhoneVerifyLambda(PopupDialog activityContext, ValidatePhoneActivity validatePhoneActivity, int i) {
        super(2);
        this.kind = i;
        this.dialog = activityContext;
        this.activity = validatePhoneActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String error = (String) obj;
                ((Number) obj2).intValue();
                this.dialog.dismiss();
                Context context = this.activity;
                String string = context.getString(2131886211);
                DialogUtils.showErrorDialog(context, error, null, string, null, null, 236);
                return Unit.INSTANCE;
            }
            case 1: {
                this.dialog.dismiss();
                int i = ValidatePhoneActivity.DEFAULT_STATE;
                ValidatePhoneActivity validatePhoneActivity = this.activity;
                // A fresh loading dialog replaces the closed one and is passed to both callbacks
                // below. The error callback is a kind-0 instance, so it dismisses this loading
                // dialog before showing the error.
                PopupDialog loadingDialog = DialogUtils.createLoadingDialog(validatePhoneActivity);
                ServiceLocator serviceLocator = ServiceLocator.instance;
                ServiceLocator.getLoginRequest().execute(new CallbackDispatcher(loadingDialog, 17, validatePhoneActivity), new PhoneVerifyLambda(loadingDialog, validatePhoneActivity, 0));
                return Unit.INSTANCE;
            }
            default: {
                String error = (String) obj;
                ((Number) obj2).intValue();
                this.dialog.dismiss();
                Context context = this.activity;
                String string = context.getString(2131886211);
                DialogUtils.showErrorDialog(context, error, null, string, null, null, 236);
                return Unit.INSTANCE;
            }
        }
    }
}
