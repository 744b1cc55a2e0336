package app.fraud

import model.PaymentOption

/** A payment option with a text. */
class FraudRule(
    @JvmField val option: PaymentOption,
    @JvmField val text: String?,
)
