package model

/**
 * A card brand: the name shown for it, the code it is sent under, and the number prefixes
 * (ranges given as "first-last") that cards of the brand start with.
 */
enum class Category(val title: String, val code: String, val prefixes: List<String>) {
    Visa("Visa", "visa", listOf("4")),
    MasterCard("Mastercard", "mastercard", listOf("2221-2720", "51-55")),
    AmericanExpress("American Express", "amex", listOf("34", "37")),
    Discover("Discover", "discover", listOf("60", "64", "65")),
    JCB("JCB", "jcb", listOf("3528-3589")),
    DinersClub("Diners Club", "diners", listOf("300-305", "309", "36", "38", "39")),
    UnionPay("UnionPay", "unionpay", listOf("62")),
    Unknown("Unknown", "unknown", emptyList());

    companion object
}
