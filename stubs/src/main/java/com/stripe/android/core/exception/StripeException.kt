// Stand-in for Stripe's StripeException (minified l6.e): an error of a Stripe API call, with the
// HTTP status code it came with (0 when none) and what caused it.
package com.stripe.android.core.exception

open class StripeException(message: String?, @JvmField val statusCode: Int = 0, cause: Throwable? = null) :
    Exception(message, cause)
