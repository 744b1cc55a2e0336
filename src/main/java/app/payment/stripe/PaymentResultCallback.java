/*
 * Receives the outcome of a Stripe confirmation dispatched by
 * StripePaymentController.handleActivityResult and routes it to callbacks stored on that
 * controller. Index 0 handles payment intent results through confirmSuccess and confirmFailure.
 * Any other index handles setup intent results through setupSuccess and setupFailure, and on
 * success it first posts the setup intent to the server. Each completed path clears the pair it
 * used, so a stored pair is notified at most once.
 */
package app.payment.stripe;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import stripeclient.ResultListener;
import stripeclient.SetupIntentResult;
import stripeclient.PaymentIntentResult;

import outcomes.StripeResult;

import net.gardanex.ApiException;

import app.di3.ServiceLocator;

import app.payment.StripePaymentApi;

import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;

import model.PaymentIntent;

import java.util.HashMap;

public final class PaymentResultCallback implements ResultListener {
    public final StripePaymentController flow;
    public final int index;

    public PaymentResultCallback(StripePaymentController flow, int index) {
        this.index = index;
        this.flow = flow;
    }

    @Override
    public final void onError(ApiException apiException) {
        switch (this.index) {
            case 0:
                StripePaymentController stripePaymentController = this.flow;
                Function2 errorCallback = stripePaymentController.confirmFailure;
                if (errorCallback != null) {
                    // When the localized message is null, the failure callback is not invoked, but
                    // it is still cleared below.
                    String localizedMessage = apiException.getLocalizedMessage();
                    if (localizedMessage != null) {
                        errorCallback.invoke(null, localizedMessage);
                    }
                    stripePaymentController.confirmFailure = null;
                }
                stripePaymentController.confirmSuccess = null;
                return;
            default:
                StripePaymentController stripePaymentController2 = this.flow;
                Function2 errorCallback2 = stripePaymentController2.setupFailure;
                if (errorCallback2 != null) {
                    String localizedMessage2 = apiException.getLocalizedMessage();
                    if (localizedMessage2 != null) {
                        // Setup failures pass the message first and the exception's hash code
                        // second, the reverse of the payment path, which passes null and then the
                        // message.
                        errorCallback2.invoke(localizedMessage2, apiException.hashCode());
                    }
                    stripePaymentController2.setupFailure = null;
                }
                stripePaymentController2.setupSuccess = null;
                return;
        }
    }

    @Override
    public final void onSuccess(StripeResult stripeResult) {
        switch (this.index) {
            case 0:
                PaymentIntentResult paymentIntentResult = (PaymentIntentResult) stripeResult;
                TypeChecks.checkNotNullParameter(paymentIntentResult, "result");
                String str = paymentIntentResult.paymentIntent.id;
                // A null intent ID throws here before any callback runs, which leaves the stored
                // callbacks in place.
                TypeChecks.checkNotNull(str);
                StripePaymentController stripePaymentController = this.flow;
                Function1 listCallback1 = stripePaymentController.confirmSuccess;
                if (listCallback1 != null) {
                    // The success callback receives a PaymentIntent that wraps only the ID.
                    listCallback1.invoke(new PaymentIntent(str));
                }
                stripePaymentController.confirmSuccess = null;
                stripePaymentController.confirmFailure = null;
                return;
            default:
                SetupIntentResult setupIntentResult = (SetupIntentResult) stripeResult;
                TypeChecks.checkNotNullParameter(setupIntentResult, "result");
                String str2 = setupIntentResult.setupIntent.id;
                TypeChecks.checkNotNull(str2);
                ServiceLocator serviceLocator = ServiceLocator.instance;
                StripePaymentApi favoritesRepository = ServiceLocator.getFavoritesRepository();
                StripePaymentController stripePaymentController2 = this.flow;
                Function1 listCallback12 = stripePaymentController2.setupSuccess;
                // Both setup callbacks must be present at this point; a missing one throws before
                // the server request is sent.
                TypeChecks.checkNotNull(listCallback12);
                Function2 errorCallback = stripePaymentController2.setupFailure;
                TypeChecks.checkNotNull(errorCallback);
                favoritesRepository.getClass();
                HashMap hashMap = new HashMap();
                hashMap.put("setup_intent_id", str2);
                // The setup intent ID is posted to the confirm-setup-intent endpoint. The server's
                // reply reaches setupSuccess through ResponseHandler and request errors reach
                // setupFailure, so the caller hears of success only after the server responds.
                ViewExtensions.requestWithDefaults(serviceLocator.getRequestBuilder(), HttpMethod.POST, "payment/stripe/confirm-setup-intent", hashMap, new ResponseHandler(20, listCallback12), errorCallback, 52);
                // The fields are cleared right after sending; the request was already given both
                // callbacks as arguments.
                stripePaymentController2.setupSuccess = null;
                stripePaymentController2.setupFailure = null;
                return;
        }
    }
}
