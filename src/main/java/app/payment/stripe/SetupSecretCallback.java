/*
 * Callback that receives a client secret and confirms a card with Stripe, with index choosing the
 * path. Index 0 converts the CreditCardModel with toCardPaymentParams, fills the controller's
 * setup callback slots and confirms a payment intent on the controller's activity. Any other index
 * delegates to confirmPayment with the card, which fills the confirm slots instead.
 */
package app.payment.stripe;

import kotlin.Unit;

import runtime.TypeChecks;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.activity.ComponentActivity;

import stripeclient.StripeLauncher;

import paymentparams.ConfirmParamsFactory;

import stripemodel.ConfirmPaymentIntentParams;

import payment.model.CreditCardModel;

public final class SetupSecretCallback extends Lambda implements Function1 {
    public final StripePaymentController flow;
    public final CreditCardModel request;
    public final Function1 onSuccess;
    public final Function2 onFailure;
    public final int index;

    public SetupSecretCallback(StripePaymentController flow, CreditCardModel request, Function1 onSuccess, Function2 onFailure, int index) {
        super(1);
        this.index = index;
        this.flow = flow;
        this.request = request;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                String str = (String) obj;
                TypeChecks.checkNotNullParameter(str, "clientSecret");
                StripePaymentController stripePaymentController = this.flow;
                stripePaymentController.getClass();
                // toCardPaymentParams parses the expiry with Integer.parseInt and can throw
                // NumberFormatException before any callback is stored.
                ConfirmPaymentIntentParams create = ConfirmParamsFactory.create(StripePaymentController.toCardPaymentParams(this.request), str);
                // The setup slots are used here, which PaymentResultCallback reads on its non-zero
                // index; the other branch uses the confirm slots through confirmPayment.
                stripePaymentController.setupSuccess = this.onSuccess;
                stripePaymentController.setupFailure = this.onFailure;
                StripeLauncher createLauncher = stripePaymentController.createLauncher();
                ComponentActivity componentActivity = stripePaymentController.context;
                // Without an activity set by initialize, the uninitialized-property exception is
                // thrown and nothing is launched.
                if (componentActivity != null) {
                    StripeLauncher.confirmPaymentIntent(createLauncher, componentActivity, create);
                    return Unit.INSTANCE;
                }
                TypeChecks.throwUninitializedPropertyAccessException("context");
                throw null;
            default:
                String str2 = (String) obj;
                TypeChecks.checkNotNullParameter(str2, "clientSecret");
                StripePaymentController stripePaymentController2 = this.flow;
                Function1 listCallback1 = this.onSuccess;
                Function2 errorCallback = this.onFailure;
                // Passing the card makes confirmPayment attach card params instead of confirming
                // the bare secret.
                stripePaymentController2.confirmPayment(str2, this.request, listCallback1, errorCallback);
                return Unit.INSTANCE;
        }
    }
}
