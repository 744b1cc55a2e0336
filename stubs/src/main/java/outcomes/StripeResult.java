// Stand-in for Stripe's StripeIntentResult: the base of the results of a confirmation.
package outcomes;

public abstract class StripeResult {
}
