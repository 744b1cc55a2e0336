/*
 * Accepts underscore or hyphen separators by rewriting underscores before building a Locale from
 * the language tag.
 */
package parsing;

import java.util.IllformedLocaleException;
import java.util.Locale;

/**
 * Parses locale codes such as "fr", "en-GB", "en_GB" or "sr-Latn-RS".
 */
public final class LocaleParser {
    private LocaleParser() {
    }

    /** The locale the code names, or null when it is not a well-formed code. */
    public static Locale parse(String code) {
        try {
            Locale locale = new Locale.Builder().setLanguageTag(code.replace('_', '-')).build();
            // A well-formed tag with no language part still returns null. A null code throws from
            // replace before parsing.
            return locale.getLanguage().isEmpty() ? null : locale;
        } catch (IllformedLocaleException e) {
            return null;
        }
    }
}
