// Stand-in for Stripe's PaymentMethod.Sofort: the account's country.
package t7

data class H0_2(val country: String?)
