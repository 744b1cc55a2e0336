// Stand-in for Stripe's PaymentIntent.Shipping: the address, carrier, name, phone and tracking
// number of a shipment.
package t7

data class r0_2(
    val address: c_2,
    val carrier: String?,
    val name: String?,
    val phone: String?,
    val trackingNumber: String?,
)
