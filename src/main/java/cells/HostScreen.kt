/*
 * Both display calls store the text and write it into the cell's view, so view must be assigned
 * before any of them or they throw.
 */
package cells

import android.view.View
import android.widget.TextView
import io.ralbetia.padamvx.R

/**
 * A list cell of the passenger form (layout waypoint_delegate_label): a value line and, above it, a
 * label line that shows only while [showValue] is set.
 */
class HostScreen {
    var text: String? = null
    var fallbackText: String? = null
    lateinit var view: View

    var showValue: Boolean = false
        set(value) {
            field = value
            // displayFallbackText writes into this same label view, so the fallback text is seen
            // only while showValue is true.
            view.findViewById<TextView>(R.id.waypoint_label)!!.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun displayText(value: String?) {
        text = value
        view.findViewById<TextView>(R.id.waypoint_value)!!.text = value
    }

    fun displayFallbackText(value: String?) {
        fallbackText = value
        view.findViewById<TextView>(R.id.waypoint_label)!!.text = value
    }
}
