// Stand-in for the Kizitonwose calendar's CalendarDay: one day cell of a calendar page.
package app.calendar

import java.time.LocalDate

data class CalendarDay(val date: LocalDate)
