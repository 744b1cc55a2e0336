/*
 * Runs the ride-details bottom sheet and passes rating-form events on to a BookingActions
 * listener. A retry and a finished rating both end in listener.onRetry. Showing the sheet returns
 * scrolled content toward the top and calls onRetry again when the current booking's passenger has
 * been dropped off. The sheet can also collapse itself based on expandedFlag and the current
 * territory's items.
 */
package app.ride

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.analytics.Analytics
import app.home2.HomePresenter
import app.model.Booking
import app.model.PassengerStatus
import app.rating.RideToRateFormListener
import app.ride.upcoming.BookingActions
import app.ride.upcoming.BelleVexViewHolder
import app.sheet.BottomSheetController
import app.territory.TerritoryManager

class RideDetailsSheet(
    @JvmField val context: Context,
    layout: ConstraintLayout,
    @JvmField val expandedFlag: Boolean?,
    @JvmField val listener: BookingActions,
    @JvmField val homePresenter: HomePresenter,
) : BottomSheetController(context, layout), RideToRateFormListener {
    /**
     * When booking is null, onSheetShown skips the drop-off check.
     */
    @JvmField
    var booking: Booking? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mRideDetailsBottomSheetView: BelleVexViewHolder

    override fun onRetryClicked() {
        listener.onRetry()
    }

    /**
     * The rated booking is ignored; this takes the same path as a retry.
     */
    override fun onBookingRated(bookingRated: Booking) {
        listener.onRetry()
    }

    override fun onSheetShown() {
        prepareSheet()
        // The nullable cast allows missing content, but non-null content of another view type
        // throws ClassCastException.
        val view = sheet.content as NestedScrollView?
        if (view != null && view.getScrollY() != 0) {
            view.l(View.FOCUS_UP)
        }
        val b2 = booking
        if (b2 != null && b2.passengerStatus == PassengerStatus.DROPPED_OFF) {
            listener.onRetry()
        }
    }

    override fun onDismissed() { // no-op
    }

    override fun hideKeyboard() {
        // context must be an Activity, or this cast throws.
        val activity = context as Activity
        val imm =
            activity.getSystemService(
                Context.INPUT_METHOD_SERVICE,
            ) as InputMethodManager
        val current = activity.getCurrentFocus()
        // With no focused view there is no window token to pass, so the keyboard is left as is.
        if (current != null) {
            imm.hideSoftInputFromWindow(current.getWindowToken(), 0)
        }
    }

    fun collapseSheetIfEmpty() {
        // A null or false expandedFlag always collapses; only when it is true does an empty item
        // list in the current territory decide.
        val shouldCollapse =
            if (expandedFlag == true) {
                TerritoryManager.currentTerritory.config.items.isEmpty()
            } else {
                true
            }
        // The analytics event is tracked only when the sheet collapses.
        if (shouldCollapse) {
            behavior.I(3)
            Analytics.track(Analytics.EVENT)
        }
    }
}
