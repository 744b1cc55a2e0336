// Stand-in for Stripe's AccountRange: a card number range with its length, brand and country.
package t7

import n6.h_2

data class b_2(
    val binRange: f_2,
    val panLength: Int,
    val brand: a_2,
    val country: String?,
) : h_2
