package app.session;

/**
 * One payment in progress, as the payment state holds it.
 */
public final class PaymentSession {
}
