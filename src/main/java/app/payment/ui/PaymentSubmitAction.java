/*
 * A one-argument function that, when invoked with a String, starts a SEPA setup intent through the
 * controller using the stored request code, the form's model and both callbacks, then returns
 * Unit.
 */
package app.payment.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.payment.stripe.StripePaymentController;

import payment.model.Sepa;

import sepaform.SepaFormView;

public final class PaymentSubmitAction extends Lambda implements Function1 {
    public final StripePaymentController paymentPresenter;
    public final int requestCode;
    public final SepaFormView paymentMethod;
    public final Function1 callback;
    public final Function2 errorCallback;

    public PaymentSubmitAction(StripePaymentController stripePaymentController, int idSia, SepaFormView method, Function1 callback1, Function2 onError) {
        // Arity 1 matches Function1, the interface this class is called through.
        super(1);
        this.paymentPresenter = stripePaymentController;
        this.requestCode = idSia;
        this.paymentMethod = method;
        this.callback = callback1;
        this.errorCallback = onError;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException, and so does a form model that
        // is not a Sepa on the call below.
        String secret = (String) obj;


        this.paymentPresenter.createSepaSetupIntent(this.requestCode, (Sepa) this.paymentMethod.model, callback, this.errorCallback);
        return Unit.INSTANCE;
    }
}
