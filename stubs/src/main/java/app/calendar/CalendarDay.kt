// Stand-in for the Kizitonwose calendar's CalendarDay: one day cell of a calendar page.
package app.calendar

import java.time.LocalDate

/**
 * The owner argument is dropped, so equality is by date alone, unlike the library's CalendarDay.
 */
data class CalendarDay(val date: LocalDate) {
    /** The day made for a page with the owner it belongs to (the month before, this one, after). */
    constructor(date: LocalDate, owner: Int) : this(date)

    /** The date under the name the calendar's Java code reads. */
    @JvmField
    val m: LocalDate = date
}
