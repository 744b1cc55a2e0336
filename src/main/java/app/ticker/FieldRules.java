/*
 * Stores the bounds and pattern as final fields; it checks no text itself, leaving matching to
 * whatever reads them.
 */
package app.ticker;

import kotlin.text.Regex;

/**
 * What a postal code of a country looks like: its length range, inclusive, and its pattern.
 */
public class FieldRules {
    public final int minLength;
    public final int maxLength;
    public final Regex pattern;

    public FieldRules(int minLength, int maxLength, Regex pattern) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.pattern = pattern;
    }
}
