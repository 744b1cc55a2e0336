/*
 * Collects a user's credit balance and payment methods from two requests into one Receipt, or
 * reports an error. loadPaymentData sends the requests with lambdas that share this object. Each
 * response raises pending and calls deliverResult, which acts only at 2. A skipped request is
 * counted as finished at once.
 */
package app.api.parse;

import app.api2.ResponseContinuation;
import app.model.CardSource;
import app.model.PaymentMethodType;
import app.model.Receipt;
import app.payment.stripe.StripePaymentController;
import app.reservation.ApiClient;
import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;
import app.di3.ServiceLocator;

import dordevik.panes.ApiErrorWrapper;

import app.util.ViewExtensions;

import app.session.PaymentSession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fetches a user's credit balance and payment methods and passes them on together once both requests have finished.
 */
public final class PaymentState {
    /**
     * Its referent, when present, is cast to ApiClient to send the balance request.
     */
    public final WeakReference contextRef;
    public PaymentSession paymentSession;
    /**
     * Starts empty, so a Receipt built without the methods request carries an empty list.
     */
    public List paymentMethods = new ArrayList();
    public double amount;
    public String error;
    public Integer errorCode;
    /**
     * Counts finished requests, success or failure alike.
     */
    public int pending;

    public PaymentState(WeakReference contextRef) {
        this.contextRef = contextRef;
    }

    /**
     * Requests the credit balance and, when a controller is given, the payment methods.
     */
    public final void loadPaymentData(StripePaymentController controller, Function1 onSuccess, Function2 onError) {
        Object paThis = this.contextRef.get();
        if (paThis != null) {
            PaymentMethodsLambda successFn = new PaymentMethodsLambda(this, onSuccess, onError, 0);
            ErrorLambda errFn = new ErrorLambda(this, onSuccess, onError, 0);
            ((ApiClient) paThis).request(HttpMethod.GET, "payment/get-credit-balance", null, null, true, new ResponseContinuation(23, successFn), new ApiErrorWrapper(errFn, 17));
        } else {
            // Counts the skipped balance request as finished so pending can still reach 2.
            this.pending++;
        }

        if (controller != null) {
            PaymentMethodsLambda successFn = new PaymentMethodsLambda(this, onSuccess, onError, 1);
            ErrorLambda errFn = new ErrorLambda(this, onSuccess, onError, 1);
            ServiceLocator serviceLocator = ServiceLocator.instance;
            ServiceLocator.getFavoritesRepository().getClass();
            ViewExtensions.sendRequest(serviceLocator.getRequestBuilder(), HttpMethod.GET, "payment/stripe/user/payment-methods", null, new ResponseHandler(24, successFn), errFn, 60);
        } else {
            // Example: the balance request succeeds with 12.5 and its response arrives after this
            // line. Pending goes 1 here, then 2 in the success lambda, and the Receipt holds
            // amount 12.5 and an empty list.
            this.pending++;
        }
    }

    /**
     * Once both requests have reported back, passes on the receipt or the error and resets the state.
     */
    public static void deliverResult(PaymentState state, Function1 onSuccess, Function2 onError) {
        if (state.pending == 2) {
            String error = state.error;
            // A recorded error from either request takes precedence over stored data.
            if (error == null) {
                Receipt receiptDetails = new Receipt();
                receiptDetails.amount = state.amount;
                List list = state.paymentMethods;
                runtime.TypeChecks.f(list, "<set-?>");
                receiptDetails.payments = list;
                // looks up the default card, then the default SEPA method; the results are not used
                Iterator it = state.paymentMethods.iterator();
                CardSource paymentMethod = null;
                while (true) {
                    if (!it.hasNext()) {
                        paymentMethod = null;
                        break;
                    }

                    paymentMethod = (CardSource)it.next();
                    if (paymentMethod.isDefault) {
                        if (paymentMethod.type == PaymentMethodType.CARD) {
                            break;
                        }
                    }
                }
                Iterator it2 = state.paymentMethods.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        paymentMethod = null;
                        break;
                    }

                    paymentMethod = (CardSource)it2.next();
                    if (paymentMethod.isDefault) {
                        if (paymentMethod.type == PaymentMethodType.SEPA) {
                            break;
                        }
                    }
                }
                // The Receipt holds the stored amount and the same paymentMethods list object.
                onSuccess.invoke(receiptDetails);
            } else {
                Integer errorCode = state.errorCode;
                runtime.TypeChecks.c(errorCode);
                onError.invoke(error, errorCode);
            }
            // Only pending, error and errorCode are cleared; amount and paymentMethods keep their
            // last values.
            state.pending = 0;
            state.error = null;
            state.errorCode = null;
        }
    }

}
