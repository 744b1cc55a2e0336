/*
 * Joins a locale bundle's code, environment and distribution into one line of text.
 */
package formatting;

import locale.LocaleBundle;

/** Text describing a locale bundle in log lines. */
public final class LocaleFormatter {
    private LocaleFormatter() {
    }

    public static String describe(LocaleBundle bundle) {
        return bundle.localeCode + " (" + bundle.environment + "/" + bundle.distribution + ")";
    }
}
