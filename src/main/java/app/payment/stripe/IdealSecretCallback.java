/*
 * Callback that receives a client secret from the server and starts a Stripe confirmation with it;
 * index selects the flow. Index 0 hands the secret to confirmPayment without a card, so the bare
 * secret is confirmed. Any other index builds a confirmation of the Ideal type that carries the
 * billing email and full name from the current session. It then stores the success and failure
 * callbacks on the controller and confirms through a fresh launcher on the controller's activity.
 */
package app.payment.stripe;

import kotlin.Unit;

import runtime.TypeChecks;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.activity.ComponentActivity;

import stripeclient.StripeLauncher;

import io.sentry.hints.i_2;

import t7.m_2;
import t7.I0_2;
import stripemodel.IdealBankParams;
import t7.e1_2;
import t7.x0_2;

import app.di3.ServiceLocator;

import app.user.CurrentUser;

import util.TextJoiner;

public final class IdealSecretCallback extends Lambda implements Function1 {
    public final StripePaymentController flow;
    public final Function1 onSuccess;
    public final Function2 onFailure;
    public final int index;

    public IdealSecretCallback(StripePaymentController flow, Function1 onSuccess, Function2 onFailure, int index) {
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
                Function1 listCallback1 = this.onSuccess;
                Function2 errorCallback = this.onFailure;
                this.flow.confirmPayment(str, null, listCallback1, errorCallback);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                TypeChecks.checkNotNullParameter(str2, "clientSecret");
                StripePaymentController stripePaymentController = this.flow;
                stripePaymentController.getClass();
                IdealBankParams idealBankParams = new IdealBankParams(null);
                CurrentUser currentSession = ServiceLocator.currentSession;
                // Each user field is read separately from ServiceLocator.currentSession, and each
                // becomes null when there is no session.
                String email = currentSession != null ? currentSession.getEmail() : null;
                CurrentUser currentSession2 = ServiceLocator.currentSession;
                String firstname = null;
                if (currentSession2 != null) {
                    firstname = currentSession2.getFirstName();
                }
                CurrentUser currentSession3 = ServiceLocator.currentSession;
                String lastname = currentSession3 != null ? currentSession3.getLastName() : null;

                // First and last name are joined with a single space; how a null half is handled
                // is left to TextJoiner.
                String fullName = TextJoiner.join(firstname, " ", lastname);
                x0_2 billingDetails = new x0_2(null, email, fullName, null);
                m_2 create = i_2.f(new e1_2(I0_2.Ideal, null, idealBankParams, null, null, null, null, null, billingDetails, null, 106490), str2, null, null, 252);
                // These must be stored before confirming, because PaymentResultCallback index 0
                // reads confirmSuccess and confirmFailure when the result arrives and then clears
                // them.
                stripePaymentController.confirmSuccess = this.onSuccess;
                stripePaymentController.confirmFailure = this.onFailure;
                StripeLauncher createLauncher = stripePaymentController.createLauncher();
                ComponentActivity componentActivity = stripePaymentController.context;
                // initialize must have set the activity; otherwise the uninitialized-property
                // exception below is thrown and nothing is confirmed.
                if (componentActivity != null) {
                    StripeLauncher.confirm(createLauncher, componentActivity, create);
                    return Unit.INSTANCE;
                }
                TypeChecks.throwUninitializedPropertyAccessException("context");
                throw null;
        }
    }
}
