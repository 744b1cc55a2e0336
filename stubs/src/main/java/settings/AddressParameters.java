// Stand-in for Stripe's Google Pay billing address parameters.
package settings;

public class AddressParameters {
    public final boolean isRequired;
    public final String format;
    public final boolean isPhoneNumberRequired;

    public AddressParameters(boolean isRequired, String format, boolean isPhoneNumberRequired) {
        this.isRequired = isRequired;
        this.format = format;
        this.isPhoneNumberRequired = isPhoneNumberRequired;
    }

    /** From Stripe's billing address config: format 1 is the minimal address, 2 the full one. */
    public AddressParameters(int format, boolean isRequired, boolean isPhoneNumberRequired) {
        this(isRequired, format == 2 ? "FULL" : "MIN", isPhoneNumberRequired);
    }
}
