// Stand-in for Stripe's Source.Owner: the owner's address, email, name and phone, and the same as
// verified.
package models

data class BillingDetails(
    val address: Address?,
    val email: String?,
    val name: String?,
    val phone: String?,
    val verifiedAddress: Address?,
    val verifiedEmail: String?,
    val verifiedName: String?,
    val verifiedPhone: String?,
)
