/*
 * Builds POST requests to the server's Stripe endpoints for payment intents and setup intents.
 * Each request goes through the request builder from ServiceLocator via
 * ViewExtensions.requestWithDefaults, with response and error callbacks supplied by the caller.
 * The payment-intent form puts only the optional parameters that are given into the request body.
 */
package app.payment;

import app.api2.ErrorCallbackAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import app.di3.ServiceLocator;

import app.model.PaymentMethodType;

import app.reservation.HttpMethod;

import app.reservation.ResponseHandler;

import app.util.ViewExtensions;

import java.util.HashMap;
import java.util.Map;

public final class StripePaymentApi {

    public static void createPaymentIntent(int amountToPay,
                                           Boolean setupFutureUsage,
                                           PaymentMethodType paymentMethodType,
                                           Integer paymentMethodId,
                                           Function1 responseCallback,
                                           Function2 errorCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amountToPay);
        // Optional values are sent only when non-null, so the server sees no key instead of a null
        // value.
        if (setupFutureUsage != null) params.put("setup_future_usage", setupFutureUsage);
        if (paymentMethodId != null) params.put("payment_method_id", paymentMethodId.intValue());
        // Maps the method type to the request's "type" string; a null or other type sends no
        // "type" key. For example, amount 1500 with CARD and no method id sends {amount=1500,
        // type=card}.
        if (paymentMethodType == PaymentMethodType.SEPA) params.put("type", "sepa_debit");
        else if (paymentMethodType == PaymentMethodType.CARD) params.put("type", "card");
        else if (paymentMethodType == PaymentMethodType.IDEAL) params.put("type", "ideal");

        ViewExtensions.requestWithDefaults(ServiceLocator.instance.getRequestBuilder(), HttpMethod.POST, "payment/stripe/create-payment-intent",
            params, new ResponseHandler(21, responseCallback), new ErrorCallbackAdapter(errorCallback, 13), 52);
    }

    public static void createPaymentIntent(int amountToPay,
                                           PaymentMethodType paymentMethodType,
                                           Integer paymentMethodId,
                                           Function1 responseCallback,
                                           Function2 errorCallback) {
        // Passes null for setupFutureUsage, so requests from this overload never include
        // setup_future_usage.
        createPaymentIntent(amountToPay, null, paymentMethodType, paymentMethodId, responseCallback, errorCallback);
    }

    /** createPaymentIntent in its static form: the API first, the default-argument mask last. */
    public static void charge(StripePaymentApi api, int amountToPay, PaymentMethodType paymentMethodType, Integer paymentMethodId,
                              Function1 responseCallback, Function2 errorCallback, int mask) {
        // Forwards to the five-argument overload, so these requests also never include
        // setup_future_usage.
        createPaymentIntent(amountToPay, paymentMethodType, paymentMethodId, responseCallback, errorCallback);
    }

    public static void createSetupIntent(Function1 responseCallback,
                                         Function2 errorCallback) {
        // Sends no body, and passes the error callback straight through instead of wrapping it in
        // an ErrorCallbackAdapter as the payment-intent request does.
        ViewExtensions.requestWithDefaults(ServiceLocator.instance.getRequestBuilder(), HttpMethod.POST, "payment/stripe/create-setup-intent",
            null, new ResponseHandler(22, responseCallback), errorCallback, 60);
    }
}
