// Stand-in for Stripe's SourceOrder.Item: an order line of a given type with its amount, currency,
// description and quantity.
package t7

import n6.h_2

data class v1_2(
    val type: Int,
    val amount: Int?,
    val currency: String?,
    val description: String?,
    val quantity: Int?,
) : h_2
