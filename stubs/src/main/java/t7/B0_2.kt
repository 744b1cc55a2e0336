// Stand-in for Stripe's PaymentMethod.Card: a card's brand, expiry, country and last digits.
package t7

data class B0_2(
    val brand: a_2,
    val country: String?,
    val expiryMonth: Int?,
    val expiryYear: Int?,
    val funding: String?,
    val last4: String?,
)
