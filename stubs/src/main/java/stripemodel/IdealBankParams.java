// Stand-in for Stripe's PaymentMethodCreateParams.Ideal: the customer's bank, null to let them
// choose it (plain).
package stripemodel;

public final class IdealBankParams {
    /**
     * The bank is dropped here; Stripe's Ideal params keep it.
     */
    public IdealBankParams(String bank) {
    }
}
