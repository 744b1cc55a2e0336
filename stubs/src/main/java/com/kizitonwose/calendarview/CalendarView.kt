// Stand-in for the Kizitonwose CalendarView (a RecyclerView of month pages), with the members the
// code calls under their minified names: v0 sets the range up, p0 gives the page in view, w0
// scrolls to a month. Each month gives pages of at most maxRowCount rows of seven days, from the
// first day of the week; with fewer than six rows the pages run on across months, each row once.
// Moving to a page tells the month scroll listener through the adapter (n0), which tells it only
// of a month other than the one it told last.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarDay
import app.calendar.CalendarMonth
import com.kizitonwose.calendarview.ui.CalendarAdapter
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    var maxRowCount: Int = 6
        set(value) {
            require(value in 1..6) { "maxRowCount must be between 1 and 6" }
            val shown = p0()?.yearMonth
            field = value
            rebuild()
            shown?.let { month -> pages.indexOfFirst { it.yearMonth == month }.takeIf { it >= 0 }?.let { current = it } }
        }

    private var range: Pair<YearMonth, YearMonth>? = null
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private var pages: List<CalendarMonth> = emptyList()
    private var current = 0
    private val calendarAdapter = CalendarAdapter(this)

    /** Sets the calendar up from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    fun v0(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        require(!endMonth.isBefore(startMonth)) { "endMonth is before startMonth" }
        range = startMonth to endMonth
        this.firstDayOfWeek = firstDayOfWeek
        current = 0
        rebuild()
        notifyScrolled()
    }

    /** The first page in view, or null before the calendar is set up. */
    fun p0(): CalendarMonth? = pages.getOrNull(current)

    /** Scrolls to the first page of month; a month outside the range is ignored. */
    fun w0(month: YearMonth) {
        val index = pages.indexOfFirst { it.yearMonth == month }
        if (index >= 0) {
            current = index
            notifyScrolled()
        }
    }

    private fun notifyScrolled() {
        calendarAdapter.u()
    }

    private fun rebuild() {
        val (start, end) = range ?: return
        val rows = ArrayList<Pair<YearMonth, List<CalendarDay>>>()
        var month = start
        var lastRowStart: LocalDate? = null
        while (!month.isAfter(end)) {
            var rowStart = month.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
            val monthEnd = month.atEndOfMonth()
            while (!rowStart.isAfter(monthEnd)) {
                // Without whole-month pages a row shared by two months is shown once.
                if (maxRowCount == 6 || lastRowStart == null || rowStart.isAfter(lastRowStart)) {
                    rows += month to (0L until 7L).map { CalendarDay(rowStart.plusDays(it)) }
                    lastRowStart = rowStart
                }
                rowStart = rowStart.plusWeeks(1)
            }
            month = month.plusMonths(1)
        }
        pages = if (maxRowCount == 6) {
            rows.groupBy({ it.first }, { it.second }).map { (yearMonth, weeks) -> CalendarMonth(yearMonth, weeks) }
        } else {
            rows.groupBy { it.first }.flatMap { (yearMonth, monthRows) ->
                monthRows.chunked(maxRowCount).map { chunk -> CalendarMonth(yearMonth, chunk.map { it.second }) }
            }
        }
        current = current.coerceIn(0, (pages.size - 1).coerceAtLeast(0))
    }

    companion object {
        /** The calendar's adapter. */
        @JvmStatic
        fun n0(view: CalendarView): CalendarAdapter = view.calendarAdapter
    }
}
