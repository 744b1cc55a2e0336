/*
 * One shared instance: minimum length 1, maximum Integer.MAX_VALUE, pattern .*; the private
 * constructor keeps it the only one.
 */
package app.ticker;

import kotlin.text.Regex;

/**
 * The rules of a country with no known postal code format: any non-blank text.
 */
public final class NoFieldRules extends FieldRules {
    public static final NoFieldRules INSTANCE = new NoFieldRules();

    private NoFieldRules() {
        super(1, Integer.MAX_VALUE, new Regex(".*"));
    }
}
