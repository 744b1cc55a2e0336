// Stand-in for Stripe's PaymentMethodOptionsParams: options of the payment method for one payment;
// f1 its BLIK form.
package t7

open class i1_2(@JvmField val setupFutureUsage: String?)

/** Stripe's PaymentMethodOptionsParams.Blik: the BLIK code of the payment. */
class f1(@JvmField val code: String) : i1_2(null)
