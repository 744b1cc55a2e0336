// Stand-in for Stripe's CardBrand.fromCode as the card parser calls it: the brand (t7.a_2) of an
// API brand name or code, Unknown when none matches.
package brands

import t7.a_2

object CardBrands {
    private val names = mapOf(
        "American Express" to "amex",
        "Diners Club" to "diners",
        "Discover" to "discover",
        "JCB" to "jcb",
        "MasterCard" to "mastercard",
        "UnionPay" to "unionpay",
        "Visa" to "visa",
    )

    @JvmStatic
    fun cardBrandFromBrandString(brand: String?): a_2 {
        val code = names[brand] ?: brand
        return a_2.values().firstOrNull { it.l.equals(code, ignoreCase = true) } ?: a_2.Unknown
    }
}
