/*
 * A fixed set of payment method constants, each carrying its wire string in value, which here is
 * the same as the constant's name.
 */
package payment.model;

/**
 * The ways of paying the server knows; value is the name a payment request sends under "method".
 */
public enum PaymentMethod {
    STRIPE("STRIPE"),
    CREDIT("CREDIT"),
    ONBOARD("ONBOARD"),
    FREE("FREE"),
    PAYZONE("PAYZONE"),
    PAYPAL("PAYPAL");

    public final String value;

    PaymentMethod(String value) {
        this.value = value;
    }
}
