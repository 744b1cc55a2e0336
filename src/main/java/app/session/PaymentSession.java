package app.session;

import listeners.DoubleValueListener;

/**
 * One payment in progress, as the payment state holds it: it tells its listeners the credit balance
 * left once the payment is taken.
 */
public final class PaymentSession {
    public final DoubleValueListener[] listeners;

    public PaymentSession(DoubleValueListener... listeners) {
        this.listeners = listeners;
    }

    public void setBalance(double balance) {
        for (DoubleValueListener listener : listeners) {
            listener.onValueChanged(balance);
        }
    }
}
