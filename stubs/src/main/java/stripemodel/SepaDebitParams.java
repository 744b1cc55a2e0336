// Stand-in for Stripe's PaymentMethodCreateParams.SepaDebit: the IBAN to debit.
package stripemodel;

public final class SepaDebitParams {
    public final String iban;

    public SepaDebitParams(String iban) {
        this.iban = iban;
    }
}
