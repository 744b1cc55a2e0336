// Stand-in for Stripe's PaymentMethod.BacsDebit: the fingerprint, last digits and sort code.
package t7

data class v0_2(val fingerprint: String?, val last4: String?, val sortCode: String?)
