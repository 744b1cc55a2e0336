// Stand-in for Stripe's PaymentMethod.Ideal: the bank and its BIC.
package t7

data class E0_2(val bank: String?, val bankIdentifierCode: String?)
