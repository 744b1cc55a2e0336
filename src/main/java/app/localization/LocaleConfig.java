package app.localization;

/**
 * Locale settings held by LocaleContext.config; nothing is read from it yet.
 */
public final class LocaleConfig {
}
