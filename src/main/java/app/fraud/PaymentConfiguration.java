/*
 * Holds two strings in final fields set once by the constructor; the constructor doesn't check
 * them, so either may be null.
 */
package app.fraud;

/** The payment provider's publishable key (firstValue) and connected account id (secondValue). */
public final class PaymentConfiguration {
    public final String firstValue;
    public final String secondValue;

    public PaymentConfiguration(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
