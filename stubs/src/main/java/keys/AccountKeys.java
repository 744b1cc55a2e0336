// Stand-in for Stripe's API keys: the publishable key and the connected account id (may be null).
package keys;

public class AccountKeys {
    public final String publishableKey;
    public final String stripeAccountId;

    public AccountKeys(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }
}
