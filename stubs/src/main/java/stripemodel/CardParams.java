// Stand-in for Stripe's PaymentMethodCreateParams.Card: the card number, expiry and security code
// (the defaults mask of the generated constructor is kept as given).
package stripemodel;

public final class CardParams {
    public final String number;
    public final Integer expiryMonth;
    public final Integer expiryYear;
    public final String cvc;

    /**
     * Token and attribution are dropped here; Stripe's Card keeps both.
     */
    public CardParams(String number, Integer expiryMonth, Integer expiryYear, String cvc, String token, Object attribution, int defaults) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }
}
