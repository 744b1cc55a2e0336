package app.ui.dialogs

import android.view.View
import app.calendar.CalendarMonth

/**
 * One listener class serves both arrows: kind 0 scrolls the calendar to the month before month,
 * any other kind to the month after it (months roll over year ends).
 */
class MonthNavigationListener(
    private val holder: BookingClickListener,
    private val month: CalendarMonth,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = if (kind == 0) month.yearMonth.minusMonths(1) else month.yearMonth.plusMonths(1)
        holder.binding.calendar.w0(target)
    }
}
