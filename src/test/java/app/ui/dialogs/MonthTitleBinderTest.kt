/*
 * MonthTitleBinder is the month-scroll listener of a CalendarView limited to November 2024 through
 * January 2025. For each month it receives, it writes a title with the controller's formatter and
 * shows or hides the previous and next arrows at the ends of the range. The arrow clicks move the
 * calendar by one month. With one row, the title instead names the months and years of the days in
 * that row. ScreenBinding holds the calendar, arrows and title the binder writes to.
 */
package app.ui.dialogs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.CalendarDay
import app.calendar.CalendarMonth
import app.ui.binding.ScreenBinding
import com.kizitonwose.calendarview.CalendarView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MonthTitleBinderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val first = YearMonth.of(2024, 11)
    private val last = YearMonth.of(2025, 1)
    private val calendar = CalendarView(context)
    private val title = TextView(context)
    private val previous = ImageView(context)
    private val next = ImageView(context)
    private val views = ScreenBinding(ConstraintLayout(context), calendar, ImageView(context), next, previous, title, 9)
    private val holder = pickerOf(views, DateTimeFormatter.ofPattern("MMMM", Locale.ENGLISH))

    /** The calendar picker holding these views (kind 9) and this month formatter, as it sets them up. */
    private fun pickerOf(views: ScreenBinding, monthFormatter: DateTimeFormatter) = CalendarController().apply {
        binding = views
        formatter = monthFormatter
    }

    /**
     * Seven consecutive days starting at start, the shape of one calendar row.
     */
    private fun week(start: LocalDate) = (0L until 7L).map { CalendarDay(start.plusDays(it)) }

    /**
     * The tests read a title right after this call, so setting the range reports the first month
     * to the listener installed just before it.
     */
    private fun setUp(rows: Int) {
        calendar.maxRowCount = rows
        calendar.monthScrollListener = MonthTitleBinder(holder, first, last)
        calendar.v0(first, last, DayOfWeek.MONDAY)
    }

    @Test
    fun monthTitleAndArrowsFollowTheCalendarAcrossItsRange() {
        setUp(6)
        assertEquals("November 2024", title.text.toString())
        assertEquals(View.INVISIBLE, previous.visibility)
        assertEquals(View.VISIBLE, next.visibility)
        // The title also gets a colour resource and is marked as an accessibility heading.
        assertEquals(context.getColor(2131034921), title.currentTextColor)
        assertTrue(title.isAccessibilityHeading)

        // Each click moves one month; next hides at the last month and previous at the first.
        next.performClick()
        assertEquals("December 2024", title.text.toString())
        assertEquals(View.VISIBLE, previous.visibility)
        next.performClick()
        assertEquals("January 2025", title.text.toString())
        assertEquals(View.INVISIBLE, next.visibility)
        previous.performClick()
        assertEquals("December 2024", title.text.toString())
    }

    @Test
    fun collapsedTitleNamesTheMonthsAndYearsOfTheDaysShown() {
        // With one row, the title describes the days in the first row rather than the month alone.
        setUp(1)
        // The first row runs from Monday 28 October to Sunday 3 November.
        assertEquals("October - November 2024", title.text.toString())
        assertEquals(View.INVISIBLE, previous.visibility)

        val binder = MonthTitleBinder(holder, first, last)
        binder(CalendarMonth(YearMonth.of(2024, 12), listOf(week(LocalDate.of(2024, 12, 30)))))
        // A row that crosses a year end lists both months and then both years, each pair joined by
        // a hyphen.
        assertEquals("December - January 2024 - 2025", title.text.toString())
        binder(CalendarMonth(YearMonth.of(2024, 12), listOf(week(LocalDate.of(2024, 12, 9)))))
        // A row inside one month gives the plain month and year.
        assertEquals("December 2024", title.text.toString())
    }

    @Test
    fun titleStartsWithACapitalInAnyLanguage() {
        val french = pickerOf(views, DateTimeFormatter.ofPattern("MMMM", Locale.FRENCH))
        // The French formatter gives the month name in lower case; the expected title starts with
        // a capital letter.
        MonthTitleBinder(french, first, last)(CalendarMonth(first, List(6) { week(LocalDate.of(2024, 10, 28).plusWeeks(it.toLong())) }))
        assertEquals("Novembre 2024", title.text.toString())
    }

    @Test
    fun arrowsAreLeftAloneWhileNoMonthIsInView() {
        previous.visibility = View.GONE
        // This binder is called directly and the calendar has no month in view, so it sets the
        // title but leaves the arrows' visibility and click listeners as they were.
        MonthTitleBinder(holder, first, last)(CalendarMonth(first, List(6) { week(LocalDate.of(2024, 10, 28).plusWeeks(it.toLong())) }))
        assertEquals("November 2024", title.text.toString())
        assertEquals(View.GONE, previous.visibility)
        assertFalse(next.hasOnClickListeners())
    }
}
