/*
 * Holds direct references to the ride summary screen's views so the screen need not look them up
 * each time; only the comment field is found on demand.
 */
package databinding

import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.MapView
import io.ralbetia.padamvx.R
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary

/**
 * The views of the ride summary screen (fragment_ride_summary): the recap block and its
 * container, the rating block and its form's container, the map and the primary button; the
 * rating's comment field is looked up in the root.
 */
class FragmentRideSummaryBinding(
    val root: ConstraintLayout,
    val blockRateRecap: ConstraintLayout,
    val blockRateRide: ConstraintLayout,
    val rateRecapContainer: ConstraintLayout,
    val primaryButton: PUIButtonPrimary,
    val mapFrameActivity: MapView,
    val rateContainer: ConstraintLayout,
    val kind: Int,
) {
    /**
     * Looked up on every read; the !! turns a missing feedback_input into a NullPointerException
     * here rather than at a later use.
     */
    val feedbackInput: EditText
        get() = root.findViewById<EditText>(R.id.feedback_input)!!
}
