/*
 * Builds the calendar header title for the month being bound, then sets up the previous and next
 * arrow buttons. With six rows, the title comes from the month's own year-month. Otherwise it
 * comes from the first day of the first week and the last day of the last week, so a view spanning
 * two months reads as a range. Each arrow is hidden when the calendar's current month equals
 * firstMonth or lastMonth. Otherwise it gets a fresh MonthNavigationListener built from that
 * month.
 */
package app.ui.dialogs

import android.view.View
import java.time.YearMonth
import java.util.Locale
import app.calendar.CalendarMonth
import app.utils.applyStyle
import app.utils.markAsHeading
import app.utils.toYearMonth

/**
 * Writes the visible period into the calendar header and shows the
 * previous/next arrows unless the first or last month is reached.
 */
internal class MonthTitleBinder(
    private val holder: BookingClickListener,
    private val firstMonth: YearMonth,
    private val lastMonth: YearMonth
) : (CalendarMonth) -> Unit {

    override fun invoke(calendarMonth: CalendarMonth) {
        val b = holder.binding

        val rows = b.calendar.maxRowCount
        val formatter = holder.formatter
        val text: String
        val year: String

        // Six rows means the whole month is bound. With fewer rows, the visible weeks can start or
        // end in a neighbouring month, so the outer cells' dates decide the title.
        if (rows == 6) {
            val yearMonth = calendarMonth.yearMonth
            year = yearMonth.year.toString()
            text = formatter.format(yearMonth)
        } else {
            val firstDate = calendarMonth.weeks.first().first().date
            val lastDate = calendarMonth.weeks.last().last().date
            // If the edge dates fall in different months, text joins both formatted dates with " -
            // ". If they also fall in different years, such as December of one year to January of
            // the next, year joins both years the same way.
            if (firstDate.toYearMonth() == lastDate.toYearMonth()) {
                year = firstDate.toYearMonth().year.toString()
                text = formatter.format(firstDate)
            } else {
                text = "${formatter.format(firstDate)} - ${formatter.format(lastDate)}"
                year = if (firstDate.year == lastDate.year) {
                    firstDate.toYearMonth().year.toString()
                } else {
                    "${firstDate.toYearMonth().year} - ${lastDate.toYearMonth().year}"
                }
            }
        }

        // Only the first character is title-cased, using the default locale, so a formatter that
        // yields a lowercase month name still shows a capitalised title.
        b.tvMonthTitle.text = "$text $year".replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        b.tvMonthTitle.markAsHeading()
        b.tvMonthTitle.applyStyle(2131034921)
        val currentMonth = b.calendar.p0()
        // If the calendar returns null, both arrows keep whatever visibility and listeners earlier
        // binds left on them.
        if (currentMonth != null) {
            if (currentMonth.yearMonth == firstMonth) {
                b.previousButton.visibility = View.INVISIBLE
            } else {
                b.previousButton.visibility = View.VISIBLE
                // The previous arrow passes kind 0 and the next arrow kind 1. Each bind creates a
                // new listener holding the month that was current at that moment.
                b.previousButton.setOnClickListener(
                    MonthNavigationListener(holder, currentMonth, kind = 0)
                )
            }
            if (currentMonth.yearMonth == lastMonth) {
                b.nextButton.visibility = View.INVISIBLE
            } else {
                b.nextButton.visibility = View.VISIBLE
                b.nextButton.setOnClickListener(
                    MonthNavigationListener(holder, currentMonth, kind = 1)
                )
            }
        }
    }
}
