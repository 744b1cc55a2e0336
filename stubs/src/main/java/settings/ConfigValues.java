// Stand-in for Stripe's PaymentConfiguration: the publishable key and the connected account id.
package settings;

public class ConfigValues {
    /** The publishable key. */
    public final String primaryValue;
    /** The connected account id, or null. */
    public final String secondaryValue;

    public ConfigValues(String primaryValue, String secondaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
