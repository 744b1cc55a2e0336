// Stand-in for Stripe's PaymentMethodOptionsParams: options of the payment method for one payment.
package t7

class i1_2(@JvmField val setupFutureUsage: String?)
