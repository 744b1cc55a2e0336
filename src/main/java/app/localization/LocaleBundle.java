/*
 * Holds a locale setup built from an environment, a distribution, a default locale and an optional
 * custom locale code, and derives from them the effective locale and a hyphenated locale code. The
 * constructor does all derivation once, and copy() rebuilds a bundle from another one. equals,
 * hashCode and toString use only the four constructor inputs.
 */
package app.localization;

import payment.factory.ProfileCreator;

import core.LazyValue;

import shared.ServiceInfoCreator;

import parsing.LocaleParser;

import runtime.TypeChecks;

import text.StringHelpers;

import java.util.List;
import java.util.Locale;

public final class LocaleBundle {
    public final Locale defaultLocale;
    public final String distribution;
    public final String environment;
    public final String customLocaleCode;
    public final Locale resolvedLocale;
    public final LazyValue localeCodeLazy;
    public final String localeCode;

    public LocaleBundle(String environment, String distribution, Locale defaultLocale, String customLocaleCode) {
        this.environment = environment;
        this.distribution = distribution;
        this.defaultLocale = defaultLocale;
        this.customLocaleCode = customLocaleCode;
        // The custom code wins only if LocaleParser yields a locale from it; otherwise the default
        // locale is the resolved one.
        Locale resolved = defaultLocale;
        if (customLocaleCode != null) {
            Locale parsed = LocaleParser.parse(customLocaleCode);
            if (parsed != null) {
                resolved = parsed;
            }
        }
        this.resolvedLocale = resolved;
        // A non-null custom code is kept verbatim as localeCode even when it failed to parse; only
        // without one is the code derived from the resolved locale.
        String code = customLocaleCode;
        if (customLocaleCode == null) {
            String localeString = resolved.toString();
            TypeChecks.checkNotNullExpressionValue(localeString, "locale.toString()");
            code = localeString;
            // Locale strings containing '#' are rebuilt from their "_"-separated parts.
            if (StringHelpers.contains(localeString, '#')) {
                // For example, a Java locale string such as "zh_TW_#Hant" splits into three parts
                // and becomes parts[0], then parts[2] with its leading '#' dropped, then parts[1],
                // giving "zh-Hant-TW". Two parts are joined by one hyphen, and a single part is
                // used alone.
                List partList = StringHelpers.split(localeString, new String[]{"_"});
                String[] parts = (String[]) partList.toArray(new String[0]);
                int length = parts.length;
                if (length != 1) {
                    if (length != 2) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(parts[0]);
                        sb.append('-');
                        sb.append(StringHelpers.drop(1, parts[2]));
                        sb.append('-');
                        sb.append(parts[1]);
                        code = sb.toString();
                    } else {
                        code = parts[0] + '-' + parts[1];
                    }
                } else {
                    code = parts[0];
                }
            }
        }
        this.localeCode = code;
        ServiceInfoCreator serviceInfoCreator = new ServiceInfoCreator(12, this);
        this.localeCodeLazy = new LazyValue(serviceInfoCreator);
    }

    /**
     * Environment and distribution always come from the source bundle. Mask bit 4 replaces the
     * given locale with the source's default locale, and bit 8 replaces the given code with the
     * source's custom code. So mask 12 rebuilds a bundle equal to the source.
     */
    public static LocaleBundle copy(LocaleBundle bundle, Locale locale, String customCode, int mask) {
        String environment = bundle.environment;
        String distribution = bundle.distribution;
        if ((mask & 4) != 0) {
            locale = bundle.defaultLocale;
        }
        String code = (mask & 8) != 0 ? bundle.customLocaleCode : customCode;
        return new LocaleBundle(environment, distribution, locale, code);
    }

    public final String lazyLocaleCode() {
        return (String) this.localeCodeLazy.getValue();
    }

    public final String getLocaleCode() {
        return this.localeCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleBundle)) {
            return false;
        }
        LocaleBundle localeBundle = (LocaleBundle) obj;
        // Only the four constructor inputs are compared; resolvedLocale and localeCode are left
        // out.
        if (!TypeChecks.areEqual(this.environment, localeBundle.environment) || !TypeChecks.areEqual(this.distribution, localeBundle.distribution) || !TypeChecks.areEqual(this.defaultLocale, localeBundle.defaultLocale) || !TypeChecks.areEqual(this.customLocaleCode, localeBundle.customLocaleCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // environment and defaultLocale are dereferenced directly, while a null customLocaleCode
        // contributes 0.
        int partial = ProfileCreator.hashCombine(this.distribution, this.environment.hashCode() * 31, 31) + this.defaultLocale.hashCode();
        int i = partial * 31;
        String str = this.customLocaleCode;
        return i + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocaleBundle(environment=");
        sb.append(this.environment);
        sb.append(", distribution=");
        sb.append(this.distribution);
        sb.append(", defaultLocale=");
        sb.append(this.defaultLocale);
        sb.append(", customLocaleCode=");
        return ProfileCreator.appendAndClose(sb, this.customLocaleCode, ')');
    }
}
