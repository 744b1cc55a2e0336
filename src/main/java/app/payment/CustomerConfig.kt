package app.payment

/** The customer whose payment methods are shown: the customer id and its ephemeral key. */
class CustomerConfig(@JvmField val id: String, @JvmField val ephemeralKeySecret: String)
