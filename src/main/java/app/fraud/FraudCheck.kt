package app.fraud

import model.Billing

/** Billing details with a message. */
class FraudCheck(
    @JvmField val billing: Billing,
    @JvmField val message: String?,
)
