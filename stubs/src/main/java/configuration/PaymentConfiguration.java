// Stand-in for Stripe's PaymentConfiguration: the publishable key and connected account id the
// SDK calls the API with, and the one the app set up for this process.
package configuration;

public class PaymentConfiguration {
    /** The configuration in force; null until it is set up or restored. */
    public static PaymentConfiguration instance;

    public final String publishableKey;
    public final String stripeAccountId;

    public PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }
}
