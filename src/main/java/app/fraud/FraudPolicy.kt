package app.fraud

import model.Source

/** A payment source with a text. */
class FraudPolicy(
    @JvmField val source: Source,
    @JvmField val text: String?,
)
