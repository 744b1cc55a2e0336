// Stand-in for Stripe 3DS2's AreqParamsFactory, which builds a 3-D Secure authentication request;
// the code only keeps one beside the transaction it authenticates.
package threeds;

public final class AreqParamsFactory {
}
