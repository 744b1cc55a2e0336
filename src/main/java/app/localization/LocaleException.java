/*
 * Checked exception for this package, created with or without a message.
 */
package app.localization;

public final class LocaleException extends Exception {
    public LocaleException() {
    }

    public LocaleException(String message) {
        super(message);
    }
}
