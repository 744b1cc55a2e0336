// Stand-in for the extra parameters Stripe's ConfirmPaymentIntentParams sends with a confirmation.
package t7

class l_2(@JvmField val params: Map<String, Any?>)
