// Stand-in for Stripe's PaymentMethod.AuBecsDebit: the BSB number, fingerprint and last digits.
package t7

data class u0(val bsbNumber: String?, val fingerprint: String?, val last4: String?)
