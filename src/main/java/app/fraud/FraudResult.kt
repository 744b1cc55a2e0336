package app.fraud

/** A result code with the signals it came with. */
class FraudResult(
    @JvmField val code: Int,
    @JvmField val signals: FraudSignals,
)
