package views

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api2.TimeRestrictionType
import app.ui.binding.ListItemBinding
import io.ralbetia.padamvx.R
import io.sentry.config.a_2
import picker.DateChangeListener
import picker.TimeoutHandler
import java.util.Date

/**
 * The change-time block of the booking change screen, put into [container] in place of what it
 * held: the booking's pickup and dropoff times over a time picker set on the pickup time
 * ([timePickerView], which tells [listener] of each change). [binding] holds the two time labels
 * (a ListItemBinding: the pickup time in secondaryView, the dropoff time in tertiaryView), which
 * the screen rewrites when the picked time differs; [reset] shows the booking's times again.
 */
class ChangeTimeView(
    @JvmField val context: Context,
    container: ViewGroup,
    private val pickupDate: Date,
    private val dropoffDate: Date,
    listener: DateChangeListener,
) {
    @JvmField
    val binding: ListItemBinding

    @JvmField
    val timePickerView: TimeoutHandler

    init {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        val pickupTime = TextView(context)
        val dropoffTime = TextView(context)
        val picker = ConstraintLayout(context)
        column.addView(pickupTime)
        column.addView(dropoffTime)
        column.addView(picker)
        container.removeAllViews()
        container.addView(column)
        binding = ListItemBinding(column as View, null as TextView?, pickupTime, null as View?, dropoffTime as View, 9)
        timePickerView = TimeoutHandler(context, picker, pickupDate, TimeRestrictionType.PICKUP_TIME_RESTRICTION, listener)
        reset()
    }

    /** Shows the booking's own pickup and dropoff times, as before any pick. */
    fun reset() {
        show(binding.secondaryView as TextView, R.string.assistance_change_time_pickup_label, pickupDate)
        show(binding.tertiaryView as TextView, R.string.assistance_change_time_dropoff_label, dropoffDate)
    }

    private fun show(label: TextView, text: Int, date: Date) {
        label.text = "${context.getString(text)} ${a_2.K(date)}"
        label.typeface = Typeface.DEFAULT
        label.visibility = TextView.VISIBLE
    }
}
