/*
 * Copies the base address from LocaleContext into a constant once, when this class is initialized.
 */
package translations;

import app.localization.LocaleContext;

/** Where Phrase's over-the-air translations are fetched from. */
public final class TranslationApi {
    public static final String baseUrl = LocaleContext.otaBaseUrl;

    private TranslationApi() {
    }
}
