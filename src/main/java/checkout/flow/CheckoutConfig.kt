package checkout.flow

/** How a checkout was configured: the session it pays in. */
class CheckoutConfig(@JvmField val session: CheckoutSession)
