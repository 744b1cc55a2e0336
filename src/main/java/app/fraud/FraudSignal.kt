package app.fraud

/** A signal named by the merchant. */
class FraudSignal(
    @JvmField val name: String?,
)
