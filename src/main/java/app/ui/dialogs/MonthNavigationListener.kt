package app.ui.dialogs

import app.calendar.CalendarMonth

/**
 * The month arrows' listener as the month title builds it: the calendar picker's
 * [MonthNavigationClickListener] (kind 0 the month before [month], any other kind the month after).
 */
fun MonthNavigationListener(holder: BookingClickListener, month: CalendarMonth, kind: Int) =
    MonthNavigationClickListener(holder as CalendarController, month, kind)
