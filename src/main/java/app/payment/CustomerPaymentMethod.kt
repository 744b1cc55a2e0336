package app.payment

/** A payment method saved for the customer: its id and the label shown for it. */
class CustomerPaymentMethod(@JvmField val id: String, @JvmField val label: String)
