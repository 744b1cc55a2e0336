/*
 * Implementers supply only onDatePicked and onDatePickedEvent, and the four default methods form
 * two chains: onDayClicked to onDateSelected to onDatePicked, and onDayUnclicked to
 * onDateDeselected to onDatePickedEvent.
 */
package timeselection

import app.calendar.CalendarDay

/**
 * Told of the day picked in a calendar, and of a pick taken back. The calendar
 * (app.ui.dialogs.CalendarController) tells its listener and implements this under the names
 * onDateSelected and onDateDeselected, and a day cell's click calls onDayClicked and onDayUnclicked:
 * each of those names hands on to the pick it is.
 */
interface TimeSelectionListener {
    fun onDatePicked(pickedEvent: CalendarDay)

    fun onDatePickedEvent(event: CalendarDay)

    fun onDateSelected(event: CalendarDay) = onDatePicked(event)

    fun onDateDeselected(event: CalendarDay) = onDatePickedEvent(event)

    /**
     * An override of onDateSelected that doesn't call onDatePicked also cuts off onDayClicked,
     * because the click goes through onDateSelected.
     */
    fun onDayClicked(day: CalendarDay) = onDateSelected(day)

    fun onDayUnclicked(day: CalendarDay) = onDateDeselected(day)
}
