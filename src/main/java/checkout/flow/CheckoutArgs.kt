package checkout.flow

/** What a checkout was started with. */
class CheckoutArgs(@JvmField val config: CheckoutConfig)
