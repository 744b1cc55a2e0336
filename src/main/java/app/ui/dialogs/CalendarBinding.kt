package app.ui.dialogs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.kizitonwose.calendarview.CalendarView

/** The views of a calendar with a month title and arrows to the previous and next months. */
class CalendarBinding(
    private val root: View,
    val calendar: CalendarView,
    val tvMonthTitle: TextView,
    val previousButton: ImageView,
    val nextButton: ImageView,
) : ViewBinding {
    override fun getRoot(): View = root
}
