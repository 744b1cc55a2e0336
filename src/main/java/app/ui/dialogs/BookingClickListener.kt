package app.ui.dialogs

import java.time.format.DateTimeFormatter

/**
 * Holds a calendar picker's views and the formatter of the months and days its title shows; the
 * month title and the arrows are bound through it.
 */
class BookingClickListener(
    val binding: CalendarBinding,
    val formatter: DateTimeFormatter,
) {
    /** Whether the picker is choosing a range of days rather than one day. */
    var rangeOpen: Boolean = false
        private set

    fun beginRange() {
        rangeOpen = true
    }

    fun clearRange() {
        rangeOpen = false
    }
}
