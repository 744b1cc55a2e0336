/*
 * Lists the card brands the card form distinguishes; their order sets each ordinal.
 */
package app.payment

/**
 * A card's brand as the card form tells it apart: an American Express card (ordinal 3) takes a
 * four-digit security code, the others three.
 */
enum class CardType {
    VISA,
    MASTERCARD,
    CARTES_BANCAIRES,
    AMERICAN_EXPRESS,
    OTHER
}
