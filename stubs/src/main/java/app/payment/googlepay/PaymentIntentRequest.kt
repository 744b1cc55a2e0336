// Stand-in for Stripe's GooglePayLauncherContract.PaymentIntentArgs: the payment intent's client
// secret and the Google Pay configuration it is paid with.
package app.payment.googlepay

import googlepay.GooglePayConfig

class PaymentIntentRequest(val clientSecret: String, val config: GooglePayConfig)
