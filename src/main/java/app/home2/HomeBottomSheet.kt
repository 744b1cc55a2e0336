/*
 * Builds a home-screen bottom sheet that holds either a ride rating form or a location search
 * block with a favorites panel, and animates it as it moves. The constructor calls initViews,
 * which picks the mode once. If a booking is present and its id is not among the rated booking
 * ids, the rating form is built and the sheet wraps its content. Otherwise the search block and
 * panel are created and the panel's layout becomes the sheet content. The base controller's slide
 * and collapse callbacks then fade and resize the search block, drag handle, header and
 * background, and only act when the search block exists.
 */
package app.home2

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.billing.AppInstance
import app.di3.ServiceLocator
import app.sheet.BottomSheetController as BaseBottomSheet
import app.engagement.AnalyticsPage
import app.extensions.applyPadding
import app.extensions.applySize
import app.util.makeGone as hide
import app.util.showView as show
import app.home2.FavoritePlacesListener as FavoriteListener
import app.home.HomeFragment
import app.panels.ChangeTimeView
import app.rating.RideToRateFormListener
import app.ratingform.RideRatingForm
import app.ui.adapter.LocationSearchView
import app.model.Booking

class HomeBottomSheet(
    activity: Activity,
    var booking: Booking?,
    val inputListener: HomeFragment,
    val locationListener: LocationListener,
    val favoriteListener: FavoriteListener,
    val rideHistoryListener: HomeFragment,
    val rideToRateFormListener: RideToRateFormListener,
    layout: ConstraintLayout,
) : BaseBottomSheet(activity, layout) {

    /**
     * Holds the activity as a Context; hideKeyboard casts it back to Activity to reach
     * currentFocus.
     */
    val context: Context = activity

    var geolocationBlock: LocationSearchView? = null
    var rideRatingForm: RideRatingForm? = null
    var favoritesPanel: ChangeTimeView? = null

    init {
        initViews()
    }

    override fun hideKeyboard() {
        val imm = (context as Activity)
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val view = (context as Activity).currentFocus
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onSlide(slideOffset: Float, statusChanged: Boolean, isStable: Boolean) {
        // Slide effects run only while this flag is true; the rating branch of initViews sets it
        // false.
        if (!isNotificationOverlayVisible) {
            return
        }

        if (geolocationBlock != null) {
            val arrowImage = dragHandle
            val sheetBg = sheetBackground

            // A status change makes the background fully opaque and hides the search container and
            // handle; otherwise both are shown again.
            if (statusChanged) {
                sheetBg.background.alpha = 255
                geolocationBlock!!.binding.container.hide()
                arrowImage.hide()
            } else {
                geolocationBlock!!.binding.container.show()
                arrowImage.show()
            }

            if (isStable) {
                // Everything scales with slideOffset; at 0.5 the background alpha is 127 (127.5
                // truncated), the container and handle alpha 0.5, the header size 20 and the
                // bottom padding 5.
                sheetBg.background.alpha = (255 * slideOffset / 1).toInt()
                geolocationBlock!!.binding.container.alpha = 1f - slideOffset
                headerView.applySize(40f * (1f - slideOffset))
                arrowImage.alpha = 1f - slideOffset

                sheetBg.applyPadding(0, 0, 0, ((1f - slideOffset) * 10).toInt())
            } else {
                // While the sheet is not stable, the fixed collapsed look is restored instead of
                // an in-between one.
                resetGeolocationState()
            }
        }
    }

    override fun onCollapsed() {
        if (geolocationBlock != null) {
            geolocationBlock!!.binding.container.show()
            dragHandle.show()
            resetGeolocationState()
        }

        if (rideRatingForm != null) {
            rideToRateFormListener.onBottomSheetCollapsed()
        }

        // The content is cast as a nullable scroll view; l(33) is called only when it exists and
        // is scrolled away from the top.
        val sv = sheet.content as NestedScrollView?
        if (sv != null && sv.scrollY != 0) {
            sv.l(33)
        }

        // Listeners are notified last, after the views have been restored.
        notifyCollapsed()
    }

    fun initViews() {
        val currentBooking = booking
        val sheetRideHistory = contentContainer

        // A booking whose id is already in the rated set falls through to the search layout, as
        // does a null booking.
        if (currentBooking != null && !AppInstance.getInstance().ratedBookingIds().contains(currentBooking.id)) {
            isNotificationOverlayVisible = false

            // Wrap content lets the sheet take the rating form's own height.
            sheetView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            val analyticsPage = AnalyticsPage.HOME.value

            rideRatingForm = RideRatingForm(
                context,
                rideToRateFormListener,
                currentBooking,
                sheetRideHistory as ViewGroup,
                analyticsPage
            )
        } else {
            geolocationBlock = LocationSearchView(context, locationListener, inputListener, sheetBackground as ViewGroup)

            favoritesPanel = ChangeTimeView(context, favoriteListener, rideHistoryListener, contentContainer as ViewGroup)
            // Publishes the panel through ServiceLocator so code outside this sheet can reach it.
            ServiceLocator.cache = favoritesPanel
            // The panel's content must be a LinearLayout, or this cast throws.
            contentView =
                favoritesPanel!!.content as LinearLayout
        }

        // Only one branch above runs, so at most one of these two calls is made.
        if (rideRatingForm != null) {
            behavior.I(3)
        }
        if (favoritesPanel != null) {
            setupBehavior()
        }
    }

    /**
     * Sets the collapsed values: transparent background, full opacity, header size 18 and bottom
     * padding 10. It dereferences geolocationBlock with !!, so both callers check that it is
     * non-null first.
     */
    fun resetGeolocationState() {
        val sheetBg = sheetBackground
        sheetBg.background.alpha = 0

        geolocationBlock!!.binding.container.alpha = 1f

        val arrowImage = dragHandle
        arrowImage.alpha = 1f
        headerView.applySize(18f)
        sheetBg.applyPadding(0, 0, 0, 10)
    }
}
