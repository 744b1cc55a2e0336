package app.payment.ui;

import base.Unit;

import internal.Lambda;

import callbacks.ErrorCallback;
import callbacks.ListCallback1;

import app.payment.stripe.StripePaymentController;

import paymentmethods.PaymentMethodModel;

import v1.PaymentMethodHolder;

/**
 * Single-argument callback that, when invoked, starts a SEPA setup intent for the held payment
 * method.
 */
public final class PaymentSubmitAction extends Lambda implements ListCallback1 {
    public final StripePaymentController paymentPresenter;
    public final int requestCode;
    public final PaymentMethodHolder paymentMethod;
    public final ListCallback1 callback;
    public final ErrorCallback errorCallback;

    public PaymentSubmitAction(StripePaymentController stripePaymentController, int idSia, PaymentMethodHolder method, ListCallback1 callback1, ErrorCallback onError) {
        super(1);
        this.paymentPresenter = stripePaymentController;
        this.requestCode = idSia;
        this.paymentMethod = method;
        this.callback = callback1;
        this.errorCallback = onError;
    }

    @Override
    public final Object invoke(Object obj) {
        // The secret argument is read but not forwarded; only the stored request code and method
        // are passed on.
        String secret = (String) obj;


        // The held item must be a PaymentMethodModel, otherwise the cast throws.
        this.paymentPresenter.createSepaSetupIntent(this.requestCode, (PaymentMethodModel) this.paymentMethod.item, callback, this.errorCallback);
        return Unit.INSTANCE;
    }
}
