package app.fraud

import model.Mandate
import model.Setup
import model.Shipping

/**
 * Options of a payment: two flags, two amounts, shipping, mandate and setup (each may be absent)
 * and a last flag.
 */
class FraudOptions(
    @JvmField val captureAutomatically: Boolean,
    @JvmField val confirmAutomatically: Boolean,
    @JvmField val amount: Long,
    @JvmField val amountCaptured: Long,
    @JvmField val shipping: Shipping?,
    @JvmField val mandate: Mandate?,
    @JvmField val setup: Setup?,
    @JvmField val liveMode: Boolean,
)
