/*
 * Wraps the root view of the inflated bottom sheet.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/** The ride summary's bottom sheet (ride_summary_sheet). */
class RideSummarySheetBinding(val root: ConstraintLayout) {
    companion object {
        /**
         * Casts inflate's result to ConstraintLayout; with attachToParent true and a parent given,
         * inflate returns the parent, which must then itself be a ConstraintLayout.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RideSummarySheetBinding =
            RideSummarySheetBinding(inflater.inflate(io.ralbetia.padamvx.R.layout.ride_summary_sheet, parent, attachToParent) as ConstraintLayout)
    }
}
