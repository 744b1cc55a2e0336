package app.googlepay

/**
 * What a Google Pay request asks for: the merchant's place, the currency, the amount in its
 * smallest unit, a label and the customer.
 */
class PaymentState(
    @JvmField val address: PaymentAddress,
    @JvmField val currencyCode: String?,
    @JvmField val amount: Long,
    @JvmField val label: String?,
    @JvmField val customer: Customer?,
)
