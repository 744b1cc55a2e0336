// Stand-in for Stripe's CountryCode: a two-letter ISO country code.
package countries;

public class CountryInfo {
    public final String countryCode;

    public CountryInfo(String countryCode) {
        this.countryCode = countryCode;
    }
}
