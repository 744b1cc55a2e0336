package timeselection

import app.calendar.CalendarDay

/** Told of the day picked in a calendar, and of a pick taken back. */
interface TimeSelectionListener {
    fun onDatePicked(pickedEvent: CalendarDay)

    fun onDatePickedEvent(event: CalendarDay)
}
