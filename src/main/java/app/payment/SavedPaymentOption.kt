package app.payment

/** A selection of one of the customer's saved payment methods. */
class SavedPaymentOption(@JvmField val paymentMethod: CustomerPaymentMethod?) : P7.l_2()
