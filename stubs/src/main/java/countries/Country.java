// Stand-in for Stripe's Country: a country code and its display name.
package countries;

public class Country {
    public final CountryInfo info;
    public final String name;

    public Country(CountryInfo info, String name) {
        this.info = info;
        this.name = name;
    }
}
