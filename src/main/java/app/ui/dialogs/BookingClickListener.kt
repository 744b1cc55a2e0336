/*
 * Gives Kotlin the picker's binding, formatter and range toggle, and typed names for four views of
 * the binding, read through extension properties.
 */
package app.ui.dialogs

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.ScreenBinding
import com.kizitonwose.calendarview.CalendarView
import java.time.format.DateTimeFormatter

/**
 * The calendar picker ([CalendarController]) as the Kotlin code reads it: the views of its layout
 * (a [ScreenBinding] of kind 9), the formatter of the months and days its title shows, and the
 * toggle between whole months ([beginRange]) and one row of days ([clearRange]).
 */
interface BookingClickListener {
    val binding: ScreenBinding
    val formatter: DateTimeFormatter

    fun beginRange()

    fun clearRange()
}

/** The calendar layout's views under the names the month title and the arrows read them by. */
val ScreenBinding.calendar: CalendarView
    get() = calendarView as CalendarView

/**
 * Each of these getters casts the untyped view on every read, so a view of another type throws
 * ClassCastException there, not when the binding is built.
 */
val ScreenBinding.tvMonthTitle: TextView
    get() = titleView as TextView

val ScreenBinding.previousButton: ImageView
    get() = previousMonthArrow as ImageView

val ScreenBinding.nextButton: ImageView
    get() = nextMonthArrow as ImageView
