/*
 * Holds one mutable PaymentSession reference, null until something assigns it.
 */
package app.payment;

import app.session.PaymentSession;

public final class PaymentState {
    public PaymentSession session;

}
