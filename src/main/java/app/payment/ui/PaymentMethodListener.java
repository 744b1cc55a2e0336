/*
 * Callback contract that reports either an error message or a result string with a flag.
 */
package app.payment.ui;

public interface PaymentMethodListener {
    void onError(String message);

    void onResult(String result, boolean flag);
}
