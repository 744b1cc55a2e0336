// Stand-in for Stripe's PaymentMethod.BillingDetails: who pays, and how to reach them.
package t7

data class x0_2(val name: String?, val email: String?, val phone: String?) {
    /** Stripe's constructor order, with the address first (not kept here). */
    constructor(address: Any?, email: String?, name: String?, phone: String?) : this(name, email, phone)
}
