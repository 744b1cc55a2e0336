/*
 * Pairs a country with its postal code rules; both fields are final and set only by the
 * constructor.
 */
package app.ticker;

/**
 * A postal code field: the country it is for and that country's rules.
 */
public final class FieldContext {
    public final String country;
    public final FieldRules rules;

    public FieldContext(String country, FieldRules rules) {
        this.country = country;
        this.rules = rules;
    }
}
