package app.api2

import io.ralbetia.padamvx.R

/**
 * Whether a searched time is the time to be picked up or the time to be dropped off; label is
 * the text shown before that time.
 */
enum class TimeRestrictionType(val label: Int) {
    PICKUP_TIME_RESTRICTION(R.string.assistance_change_time_pickup_label),
    DROPOFF_TIME_RESTRICTION(R.string.assistance_change_time_dropoff_label),
}
