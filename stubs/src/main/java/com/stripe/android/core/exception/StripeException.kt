// Stand-in for Stripe's StripeException: an error of a Stripe API call, with the HTTP status code
// it came with (0 when none).
package com.stripe.android.core.exception

open class StripeException(message: String?, @JvmField val statusCode: Int = 0) : Exception(message)
