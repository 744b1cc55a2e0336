package app.api2

/**
 * Whether a searched time is the time to be picked up or the time to be dropped off; labelKey
 * names the string resource of its label.
 */
enum class TimeRestrictionType(@JvmField val labelKey: String) {
    PICKUP_TIME_RESTRICTION("time_restriction_pickup"),
    DROPOFF_TIME_RESTRICTION("time_restriction_dropoff");

    companion object
}
