package app.api2

/** Whether a searched time is the time to be picked up or the time to be dropped off. */
enum class TimeRestrictionType {
    PICKUP_TIME_RESTRICTION,
    DROPOFF_TIME_RESTRICTION,
}
