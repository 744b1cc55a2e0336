/*
 * Holds a single country string, which may be null, and bases equality, hash code and text form on
 * that one field.
 */
package autocomplete;

import textutil.StringUtils;

public final class CountryArgs {
    public final String country;

    public CountryArgs(String country) {
        this.country = country;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryArgs)) {
            return false;
        }
        CountryArgs countryArgs = (CountryArgs) obj;
        // Two instances whose country is null are equal, which matches hashCode returning 0 for
        // null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.country, countryArgs.country);
    }

    @Override
    public final int hashCode() {
        String str = this.country;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        // The text form reads Args(country=…) with the field value, even though the class is named
        // CountryArgs.
        return StringUtils.buildString(new StringBuilder("Args(country="), this.country, ")");
    }
}
