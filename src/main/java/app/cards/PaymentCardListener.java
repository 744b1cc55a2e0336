package app.cards;

import app.model.CardSource;

/**
 * The screen listing the customer's saved cards and SEPA accounts, as their rows know it.
 */
public interface PaymentCardListener {
    /** A saved card's or SEPA account's delete button. */
    void onPaymentMethodSelected(CardSource source);
}
