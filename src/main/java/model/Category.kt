/*
 * The prefixes are read by fromDisplayName in CategoryNames, which tests typed digits against
 * every entry's list. Unknown has no prefixes, so it never matches and serves only as the
 * fallback.
 */
package model

import app.R

/**
 * A card brand: the name shown for it, the code it is sent under, the number prefixes (ranges
 * given as "first-last") that cards of the brand start with, and its logo (a drawable resource).
 */
enum class Category(val title: String, val code: String, val prefixes: List<String>, val icon: Int) {
    Visa("Visa", "visa", listOf("4"), R.drawable.card_brand_visa),
    /**
     * Ranges are inclusive and compared on as many leading digits as are typed. So 5 already
     * matches 51-55, and 27 matches 2221-2720 (27 in 22..27), while 28 does not.
     */
    MasterCard("Mastercard", "mastercard", listOf("2221-2720", "51-55"), R.drawable.card_brand_mastercard),
    AmericanExpress("American Express", "amex", listOf("34", "37"), R.drawable.card_brand_amex),
    Discover("Discover", "discover", listOf("60", "64", "65"), R.drawable.card_brand_discover),
    JCB("JCB", "jcb", listOf("3528-3589"), R.drawable.card_brand_jcb),
    DinersClub("Diners Club", "diners", listOf("300-305", "309", "36", "38", "39"), R.drawable.card_brand_diners),
    UnionPay("UnionPay", "unionpay", listOf("62"), R.drawable.card_brand_unionpay),
    Unknown("Unknown", "unknown", emptyList(), R.drawable.card_brand_unknown);

    /** Where the security code is: on the front of American Express cards, on the back of others. */
    val cvcIcon: Int
        get() = if (this == AmericanExpress) R.drawable.card_cvc_front else R.drawable.card_cvc_back

    /**
     * This empty companion lets fromDisplayName be declared as an extension called on Category.
     */
    companion object
}
