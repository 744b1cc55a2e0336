// Stand-in for the Kizitonwose CalendarView (a RecyclerView of month pages), with the members the
// code calls under their minified names: v0 sets the range up, p0 gives the page in view, o0 and q0
// its first and last day, w0 and u0 scroll to a month, t0 to the page of a date. Each month gives
// pages of at most maxRowCount rows of seven days, from the first day of the week; with fewer than
// six rows the pages run on across months, each row once.
// Moving to a page tells the month scroll listener through the adapter (n0), which tells it only
// of a month other than the one it told last. The page in view is drawn as the library draws it:
// its month header (monthHeaderResource, made and bound by the monthHeaderBinder, the app's
// app.support.MultiHandler under its names bindView and setupWeekdayHeaders) over its rows of day
// cells (dayViewResource, each made and bound with its day by the dayBinder); s0 binds a day's cell
// again.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarDay
import app.calendar.CalendarMonth
import app.support.MultiHandler
import calendarmodel.WeekHeaderData
import com.kizitonwose.calendarview.ui.CalendarAdapter
import com.kizitonwose.calendarview.ui.DayBinder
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
            draw()
        }

    // Added for app.ui.dialogs.CalendarController: the page settings it makes (which days a page
    // shows before and after its month, month boundaries, orientation, paged scrolling) and the
    // layouts and binders of its day cells and month headers; the pages here keep their rows of
    // days, so the page settings are only kept.
    var inDateStyle: m5.c_2 = m5.c_2.ALL_MONTHS
    var outDateStyle: m5.e_2 = m5.e_2.END_OF_ROW
    var hasBoundaries: Boolean = true
    var orientation: Int = 1
    var scrollMode: m5.f_2 = m5.f_2.CONTINUOUS
    var dayViewResource: Int = 0
        set(value) { field = value; draw() }
    var dayBinder: Any? = null
        set(value) { field = value; draw() }
    var monthHeaderResource: Int = 0
        set(value) { field = value; draw() }
    var monthHeaderBinder: Any? = null
        set(value) { field = value; draw() }

    /** The page in view: its header over its rows of day cells; the containers of its days. */
    private val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val cells = HashMap<LocalDate, Any?>()

    init {
        addView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** notifyDayChanged: the day's cell, when the page in view shows it, is bound again. */
    fun s0(day: CalendarDay) {
        @Suppress("UNCHECKED_CAST")
        val binder = dayBinder as? DayBinder<Any?> ?: return
        if (cells.containsKey(day.date)) binder.bind(cells[day.date], day)
    }

    /**
     * Only the page in view exists as views, rebuilt from nothing on each move, and pages change
     * only through v0, w0, u0 and t0; the library's CalendarView keeps month views in its
     * RecyclerView and recycles them as they scroll.
     */
    private fun draw() {
        page.removeAllViews()
        cells.clear()
        val month = p0() ?: return
        val inflater = LayoutInflater.from(context)
        val header = monthHeaderBinder as? MultiHandler
        if (monthHeaderResource != 0 && header != null) {
            val view = inflater.inflate(monthHeaderResource, page, false)
            header.setupWeekdayHeaders(header.bindView(view), WeekHeaderData(month.yearMonth))
            page.addView(view)
        }
        @Suppress("UNCHECKED_CAST")
        val binder = dayBinder as? DayBinder<Any?> ?: return
        if (dayViewResource == 0) return
        for (week in month.weeks) {
            val row = LinearLayout(context)
            for (day in week) {
                val view = inflater.inflate(dayViewResource, row, false)
                val container = binder.create(view)
                binder.bind(container, day)
                cells[day.date] = container
                row.addView(view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            page.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * The single page is measured with unlimited height and laid out here by hand, while the
     * library's CalendarView lays its months out through its RecyclerView layout manager and
     * adapter.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(page, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(page.measuredHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        page.layout(0, 0, r - l, page.measuredHeight)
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
        draw()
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
