// Stand-in for what a Stripe payment sheet option shows; the code only passes it on.
package receivers;

public interface PaymentReceiver {
}
