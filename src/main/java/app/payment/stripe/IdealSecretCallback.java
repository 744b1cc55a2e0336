package app.payment.stripe;

import core.Unit;

import runtime.TypeChecks;
import runtime.Lambda;

import callbacks.ErrorCallback;
import callbacks.ListCallback1;

import androidx.activity.ComponentActivity;

import stripeclient.StripeLauncher;

import io.sentry.hints.i_2;

import stripemodel.StripeIntentParams;
import stripemodel.StripeMethodType;
import stripemodel.IdealBankParams;
import stripemodel.PaymentMethodCreateParams;
import stripemodel.BillingDetails;

import app.di3.ServiceLocator;

import users.CurrentUser;

import text.NameFormatter;

/**
 * Index 0 confirms an already attached payment method. Any other value confirms an iDEAL payment
 * with billing details from the session.
 */
public final class IdealSecretCallback extends Lambda implements ListCallback1 {
    public final StripePaymentController flow;
    public final ListCallback1 onSuccess;
    public final ErrorCallback onFailure;
    public final int index;

    public IdealSecretCallback(StripePaymentController flow, ListCallback1 onSuccess, ErrorCallback onFailure, int index) {
        super(1);
        this.index = index;
        this.flow = flow;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                String str = (String) obj;
                TypeChecks.checkNotNullParameter(str, "clientSecret");
                ListCallback1 listCallback1 = this.onSuccess;
                ErrorCallback errorCallback = this.onFailure;
                this.flow.confirmPayment(str, null, listCallback1, errorCallback);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                TypeChecks.checkNotNullParameter(str2, "clientSecret");
                StripePaymentController stripePaymentController = this.flow;
                stripePaymentController.getClass();
                IdealBankParams idealBankParams = new IdealBankParams(null);
                CurrentUser currentSession = ServiceLocator.currentSession;
                String email = currentSession != null ? currentSession.getEmail() : null;
                CurrentUser currentSession2 = ServiceLocator.currentSession;
                String firstname = null;
                if (currentSession2 != null) {
                    firstname = currentSession2.getFirstName();
                }
                CurrentUser currentSession3 = ServiceLocator.currentSession;
                String lastname = currentSession3 != null ? currentSession3.getLastName() : null;

                // The full name is the first name and last name joined by a space, and parts
                // missing from the session are null.
                String fullName = NameFormatter.join(firstname, " ", lastname);
                BillingDetails billingDetails = new BillingDetails(null, email, fullName, null);
                StripeIntentParams create = i_2.f(new PaymentMethodCreateParams(StripeMethodType.Ideal, null, idealBankParams, null, null, null, null, null, billingDetails, null, 106490), str2, null, null, 252);
                stripePaymentController.confirmSuccess = this.onSuccess;
                stripePaymentController.confirmFailure = this.onFailure;
                StripeLauncher createLauncher = stripePaymentController.createLauncher();
                ComponentActivity componentActivity = stripePaymentController.context;
                if (componentActivity != null) {
                    StripeLauncher.confirm(createLauncher, componentActivity, create);
                    return Unit.INSTANCE;
                }
                TypeChecks.throwUninitializedPropertyAccessException("context");
                throw null;
        }
    }
}
