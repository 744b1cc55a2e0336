/*
 * Callback that receives a client secret and confirms a SEPA debit with Stripe; index picks the
 * flow. Index 0 builds payment intent params from the SEPA details, stores the callbacks in the
 * setup slots and confirms a payment intent. Any other index confirms with SEPA params when a Sepa
 * is present, or with the bare secret otherwise, and stores the callbacks in the confirm slots.
 * Both paths need the controller's activity from initialize.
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

import io.sentry.hints.i_2;

import stripemodel.ConfirmPaymentIntentParams;
import t7.m_2;

import payment.model.Sepa;

public final class SepaSecretCallback extends Lambda implements Function1 {
    public final StripePaymentController flow;
    public final Sepa sepa;
    public final Function1 onSuccess;
    public final Function2 onFailure;
    public final int index;

    public SepaSecretCallback(StripePaymentController flow, Sepa sepa, Function1 onSuccess, Function2 onFailure, int index) {
        super(1);
        this.index = index;
        this.flow = flow;
        this.sepa = sepa;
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
                // toSepaPaymentParams replaces an empty sepa.name with a default string, so this
                // call can change the Sepa object the caller passed in.
                ConfirmPaymentIntentParams create = ConfirmParamsFactory.create(stripePaymentController.toSepaPaymentParams(this.sepa), str);
                // The setup slots are filled here rather than the confirm slots;
                // PaymentResultCallback reads and clears this pair on its non-zero index.
                stripePaymentController.setupSuccess = onSuccess;
                stripePaymentController.setupFailure = onFailure;
                StripeLauncher createLauncher = stripePaymentController.createLauncher();
                ComponentActivity componentActivity = stripePaymentController.context;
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
                stripePaymentController2.getClass();
                // Starts from the bare client secret, which is replaced below only when a Sepa is
                // supplied.
                m_2 fromClientSecret = i_2.e(str2);
                Sepa sepaDebitModel = this.sepa;
                if (sepaDebitModel != null) {
                    fromClientSecret = i_2.f(stripePaymentController2.toSepaPaymentParams(sepaDebitModel), str2, null, null, 252);
                }
                // Stored before launching, because the result arrives later through
                // handleActivityResult and PaymentResultCallback index 0.
                stripePaymentController2.confirmSuccess = onSuccess;
                stripePaymentController2.confirmFailure = onFailure;
                StripeLauncher createLauncher2 = stripePaymentController2.createLauncher();
                ComponentActivity componentActivity2 = stripePaymentController2.context;
                // Needs the activity set by initialize; without it the uninitialized-property
                // exception is thrown and nothing is launched.
                if (componentActivity2 != null) {
                    StripeLauncher.confirm(createLauncher2, componentActivity2, fromClientSecret);
                    return Unit.INSTANCE;
                }
                TypeChecks.throwUninitializedPropertyAccessException("context");
                throw null;
        }
    }
}
