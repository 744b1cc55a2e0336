/*
 * Each constant pairs a string resource id with that resource's name; changing one without the
 * other makes them point at different strings.
 */
package app.api2

import io.ralbetia.padamvx.R

/**
 * Whether a searched time is the time to be picked up or the time to be dropped off; label is
 * the text shown before that time, labelKey the name of that string resource.
 */
enum class TimeRestrictionType(val label: Int, @JvmField val labelKey: String) {
    PICKUP_TIME_RESTRICTION(R.string.assistance_change_time_pickup_label, "assistance_change_time_pickup_label"),
    DROPOFF_TIME_RESTRICTION(R.string.assistance_change_time_dropoff_label, "assistance_change_time_dropoff_label");

    /**
     * An empty companion gives the type a Companion that extensions can attach to.
     */
    companion object
}
