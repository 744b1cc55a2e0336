// Stand-in for Stripe's PaymentMethodCreateParams: the payment method to create, by its type.
package t7

class e1_2(@JvmField val type: I0_2)
