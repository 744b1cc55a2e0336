// Stand-in for Stripe's Address: a postal address as Stripe's JSON gives it.
package models

data class Address(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?,
)
