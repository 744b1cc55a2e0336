// Stand-in for the arguments of Stripe's address autocomplete screen.
package autocomplete;

public class AutocompleteArgs {
    /** The country suggestions are looked up in first; may be null. */
    public final String defaultCountry;

    public AutocompleteArgs(String defaultCountry) {
        this.defaultCountry = defaultCountry;
    }
}
