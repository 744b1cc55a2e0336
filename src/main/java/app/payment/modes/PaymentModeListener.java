/*
 * Callback that receives the PaymentMode a user picks from the list.
 */
package app.payment.modes;

public interface PaymentModeListener {
    void onModeSelected(PaymentMode paymentMode);
}
