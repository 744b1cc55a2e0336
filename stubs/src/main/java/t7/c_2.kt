// Stand-in for Stripe's Address: city, country, two lines, postal code and state.
package t7

data class c_2(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?,
)
