package app.fraud

import model.PaymentOption

/** A payment option with a code and a text. */
class FraudAnswer(
    @JvmField val option: PaymentOption,
    @JvmField val code: Int,
    @JvmField val text: String?,
)
