package app.fraud

/**
 * The transaction a Google Pay request is for: currency, total price status (1 not currently
 * known, 2 estimated, 3 final), country, id, total price (null when unknown), its label and the
 * checkout option (0 none, 1 default, 2 complete immediate purchase).
 */
class FraudRecord(
    @JvmField val currencyCode: String?,
    @JvmField val totalPriceStatus: Int,
    @JvmField val countryCode: String?,
    @JvmField val transactionId: String?,
    @JvmField val totalPrice: Long?,
    @JvmField val totalPriceLabel: String?,
    @JvmField val checkoutOption: Int,
)
