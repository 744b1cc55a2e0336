// Stand-in for Stripe's PaymentMethod.Netbanking: the bank.
package t7

data class F0_2(val bank: String?)
