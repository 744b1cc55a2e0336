// Stand-in for Stripe's GooglePayEnvironment: where Google Pay payments go.
package app.payment.googlepay

enum class PaymentEnvironment {
    Production,
    Test
}
