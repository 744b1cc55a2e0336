// Stand-in for Stripe's PaymentMethod.Fpx: the bank and the account holder type.
package t7

data class D0_2(val bank: String?, val accountHolderType: String?)
