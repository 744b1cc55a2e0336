package app.fraud

import com.stripe.android.core.exception.StripeException

/** A payment error with its code. */
class FraudError(
    @JvmField val exception: StripeException,
    @JvmField val code: Int,
)
