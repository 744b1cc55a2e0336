/*
 * Compares by value across all four fields; callers judge staleness by comparing timestamp against
 * TTL.
 */
package app.fraud.model

/** The fraud detection ids the payment provider gave this device, and when they were fetched. */
data class FraudData(
    @JvmField val guid: String,
    @JvmField val muid: String,
    @JvmField val sid: String,
    @JvmField val timestamp: Long,
) {
    /**
     * 30 × 60 × 1000 = 1,800,000 ms.
     */
    companion object {
        /** How long fetched data stays usable: 30 minutes, in milliseconds. */
        const val TTL: Long = 30L * 60L * 1000L
    }
}
