package app.fraud

import model.Billing

/** Billing details with a code and a message. */
class FraudDetails(
    @JvmField val billing: Billing,
    @JvmField val code: Int,
    @JvmField val message: String?,
)
