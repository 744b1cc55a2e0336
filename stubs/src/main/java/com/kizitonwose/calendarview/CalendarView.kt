// Stand-in for the Kizitonwose CalendarView (a RecyclerView of month pages), with the members the
// code calls under their minified names: v0 sets the range up, p0 gives the page in view, o0 and q0
// its first and last day, w0 and u0 scroll to a month, t0 to the page of a date. Each month gives
// pages of at most maxRowCount rows of seven days, from the first day of the week; with fewer than
// six rows the pages run on across months, each row once.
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

    // Added for app.node.SwitchLambda: the month pages' paddings and margins, in pixels.
    var monthPaddingStart: Int = 0
    var monthPaddingTop: Int = 0
    var monthPaddingEnd: Int = 0
    var monthPaddingBottom: Int = 0
    var monthMarginStart: Int = 0
    var monthMarginTop: Int = 0
    var monthMarginEnd: Int = 0
    var monthMarginBottom: Int = 0

    var maxRowCount: Int = 6
        set(value) {
            require(value in 1..6) { "maxRowCount must be between 1 and 6" }
            val shown = p0()?.yearMonth
            field = value
            rebuild()
            shown?.let { month -> pages.indexOfFirst { it.yearMonth == month }.takeIf { it >= 0 }?.let { current = it } }
        }

    // Added for app.ui.dialogs.CalendarController: the page settings it makes (which days a page
    // shows before and after its month, month boundaries, orientation, paged scrolling) and the
    // layouts and binders of its day cells and month headers; the pages here keep their rows of
    // days, so these are only kept.
    var inDateStyle: m5.c_2 = m5.c_2.ALL_MONTHS
    var outDateStyle: m5.e_2 = m5.e_2.END_OF_ROW
    var hasBoundaries: Boolean = true
    var orientation: Int = 1
    var scrollMode: m5.f_2 = m5.f_2.CONTINUOUS
    var dayViewResource: Int = 0
    var dayBinder: Any? = null
    var monthHeaderResource: Int = 0
    var monthHeaderBinder: Any? = null

    /** notifyDayChanged: the day's cell is bound again (no cells are drawn here). */
    fun s0(day: CalendarDay) {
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

    /** The first day of the page in view, or null before the calendar is set up. */
    fun o0(): CalendarDay? = p0()?.weeks?.firstOrNull()?.firstOrNull()

    /** The last day of the page in view, or null before the calendar is set up. */
    fun q0(): CalendarDay? = p0()?.weeks?.lastOrNull()?.lastOrNull()

    /** Smoothly scrolls to the first page of month; here the same move as w0. */
    fun u0(month: YearMonth) = w0(month)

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

        /** Scrolls view to the page that holds date; a date outside the range is ignored. */
        @JvmStatic
        fun t0(view: CalendarView, date: LocalDate) {
            val index = view.pages.indexOfFirst { page -> page.weeks.any { week -> week.any { it.date == date } } }
            if (index >= 0) {
                view.current = index
                view.notifyScrolled()
            }
        }
    }
}
