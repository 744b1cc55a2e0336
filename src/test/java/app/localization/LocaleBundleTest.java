/*
 * Checks how LocaleBundle picks its Locale and its code string from a default Locale and an
 * optional custom code, and how copy merges a bundle with new values under a bit mask.
 */
package app.localization;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class LocaleBundleTest {

    @Test
    public void aCustomCodeChoosesTheLocaleAndIsKeptAsTheCode() {
        // A parsable custom code decides resolvedLocale, while localeCode and lazyLocaleCode keep
        // the code exactly as passed.
        LocaleBundle bundle = new LocaleBundle("prod", "dist", Locale.FRANCE, "de-AT");
        assertEquals(new Locale("de", "AT"), bundle.resolvedLocale);
        assertEquals("de-AT", bundle.localeCode);
        assertEquals("de-AT", bundle.lazyLocaleCode());
    }

    @Test
    public void anUnparsableCodeFallsBackToTheDefaultLocaleButStaysTheCode() {
        // An unparsable code leaves resolvedLocale on the default Locale, yet the raw code is
        // still reported as localeCode.
        LocaleBundle bundle = new LocaleBundle("prod", "dist", Locale.FRANCE, "??");
        assertEquals(Locale.FRANCE, bundle.resolvedLocale);
        assertEquals("??", bundle.localeCode);
    }

    @Test
    public void withoutACodeTheDefaultLocaleGivesIt() {
        // With no custom code, a Locale without a script gives the underscore form fr_FR, while
        // one with a script gives the hyphenated tag sr-Latn-RS.
        assertEquals("fr_FR", new LocaleBundle("prod", "dist", Locale.FRANCE, null).localeCode);
        Locale serbianLatin = new Locale.Builder().setLanguage("sr").setRegion("RS").setScript("Latn").build();
        assertEquals("sr-Latn-RS", new LocaleBundle("prod", "dist", serbianLatin, null).localeCode);
    }

    @Test
    public void copyTakesTheMaskedFieldsFromTheBundle() {
        LocaleBundle bundle = new LocaleBundle("prod", "dist", Locale.FRANCE, "de-AT");
        // With mask 4 the defaultLocale comes from bundle and the code from the arguments; with
        // mask 8 it is the other way round.
        LocaleBundle copy = LocaleBundle.copy(bundle, Locale.ITALY, "es", 4);
        assertEquals(Locale.FRANCE, copy.defaultLocale);
        assertEquals("es", copy.customLocaleCode);
        copy = LocaleBundle.copy(bundle, Locale.ITALY, "es", 8);
        assertEquals(Locale.ITALY, copy.defaultLocale);
        assertEquals("de-AT", copy.customLocaleCode);
    }
}
