// Stand-in for Stripe's PaymentMethod: a saved payment method, its type, billing details and the
// details of its own kind (only the one of its type is set).
package t7

import n6.h_2

data class R0_2(
    val id: String?,
    val created: Long?,
    val liveMode: Boolean,
    val code: String?,
    val type: I0_2?,
    val billingDetails: x0_2?,
    val customerId: String?,
    val card: B0_2?,
    val cardPresent: C0_2?,
    val fpx: D0_2?,
    val ideal: E0_2?,
    val sepaDebit: G0_2?,
    val auBecsDebit: u0?,
    val bacsDebit: v0_2?,
    val sofort: H0_2?,
    val upi: Any?,
    val netbanking: F0_2?,
    val usBankAccount: N0_2?,
) : h_2
