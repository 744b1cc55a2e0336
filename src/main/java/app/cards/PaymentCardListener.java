package app.cards;

/**
 * The screen listing the customer's saved cards and SEPA accounts, as their rows know it.
 */
public interface PaymentCardListener {
}
