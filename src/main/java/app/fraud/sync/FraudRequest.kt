package app.fraud.sync

/** A request for fresh fraud detection data, carrying the ids of the data held before, if any. */
data class FraudRequest(
    @JvmField val guid: String,
    @JvmField val muid: String?,
    @JvmField val sid: String?,
)
