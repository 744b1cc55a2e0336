/*
 * Pushes each balance synchronously to the listeners fixed at creation, in array order. With none
 * given, setBalance does nothing.
 */
package app.session;

import listeners.DoubleValueListener;

/**
 * The user's payment session: the credit balance as the screens showing it follow it. Each
 * listener given at creation hears every new balance.
 */
public final class PaymentSession {
    public final DoubleValueListener[] listeners;

    public PaymentSession(DoubleValueListener... listeners) {
        this.listeners = listeners;
    }

    public final void setBalance(double balance) {
        for (DoubleValueListener listener : listeners) {
            listener.onValueChanged(balance);
        }
    }
}
