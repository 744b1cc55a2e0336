package app.ui.dialogs

import java.time.format.DateTimeFormatter

/**
 * Holds a calendar picker's views and the formatter of the months and days its title shows; the
 * month title and the arrows are bound through it.
 */
class BookingClickListener(
    val binding: CalendarBinding,
    val formatter: DateTimeFormatter,
)
