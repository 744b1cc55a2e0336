// Stand-in for Stripe 3DS2's Transaction, the 3-D Secure transaction an authentication request is
// for; the code only keeps one beside the request's parameters.
package transactions;

public final class TransactionParams {
}
