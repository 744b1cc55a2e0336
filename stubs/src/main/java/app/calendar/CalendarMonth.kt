// Stand-in for the Kizitonwose calendar's CalendarMonth: one page of the calendar, the month it
// stands for and its rows of seven days (days of the months around it included).
package app.calendar

import java.time.YearMonth

data class CalendarMonth(
    val yearMonth: YearMonth,
    val weeks: List<List<CalendarDay>>,
)
