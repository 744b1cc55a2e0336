/*
 * Builds a past-reservation rating panel and sends the chosen ratings to the API. The first
 * constructor inflates the layout into the container, requires two child views, reads which
 * ratings the territory options enable, and hands a key-to-label map to a MultiTypeAdapter before
 * notifying the listener. The second constructor only fills the same fields from its arguments.
 * Submission validates the driverRating and serviceRating fields against the enabled flags, shows
 * a toast when a required one is missing or zero, and otherwise posts to "rate-past-reservation"
 * with success and error handlers.
 */
package app.rating.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.api.ResponseHandler
import app.di3.ServiceLocator
import dordevik.panes.ApiErrorWrapper as ErrorCallback
import app.reservation.HttpMethod
import app.norvatix.PrimaryButtonStateListener as MapClickFilter
import app.norvatix.RatingResponseHandler
import app.territory.TerritoryManager
import app.ui.adapter.MultiTypeAdapter
import paging.PaginatedList
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.utils.CustomLayoutManager.NoScrollLinearLayoutManager
import java.util.concurrent.Executor
import dialogs.DialogUtils
import callback.RatingCallback
import listeners.SubmitCallback
import app.api.parse.BookingRatingViewHolder

class PastReservationRatingView {

    val context: Context
    val listener: Any
    /**
     * submitRating validates these fields cast to Float?, while the values it sends come from its
     * own arguments.
     */
    var driverRating: Any? = null
    var serviceRating: Any? = null
    /**
     * Fixed at construction; they decide both which rating rows are listed and which ratings
     * submission requires.
     */
    val showDriverRating: Boolean
    val showServiceRating: Boolean

    constructor(
        customContext: Context,
        listener: MapClickFilter,
        container: ViewGroup
    ) {
        context = customContext
        this.listener = listener

        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added by hand, so the container's layout
        // params apply.
        val view = inflater.inflate(
            R.layout.past_reservation_rating_layout, container, false
        )
        container.addView(view)

        val ratingButton = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ratingsButton)
        val ratingsList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.ratingsListScooter)

        // Fails at construction with the resource name of whichever required view is absent,
        // checking ratingsButton first.
        if (ratingButton == null || ratingsList == null) {
            val missingId = if (ratingButton == null) R.id.ratingsButton else R.id.ratingsListScooter
            val missingName = view.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }

        val layout = view as ConstraintLayout
        showDriverRating = TerritoryManager.store.options.driverRate.isEnabled
        showServiceRating = TerritoryManager.store.options.rideRate.isEnabled

        // Insertion order puts the driver row before the service row; with both options disabled
        // the adapter gets an empty map.
        val map = linkedMapOf<String, String>()
        if (showDriverRating) map["driver_rating"] = context.getString(R.string.driver_rating)
        if (showServiceRating) map["service_rating"] = context.getString(R.string.service_rating)

        ratingsList.setLayoutManager(NoScrollLinearLayoutManager(NoScrollLinearLayoutManager.VERTICAL))
        val adapter = MultiTypeAdapter(context, this, map)
        ratingsList.setAdapter(adapter)
        // The listener is notified only after the adapter is attached.
        listener.onRatingViewCreated()
    }

    /** The companion's submitRating for this view, its arguments in the same order. */
    fun submitRating(reservationId: Int, serviceRating: Float?, driverRating: Float?, comment: String?, callback: SubmitCallback?) =
        submitRating(this, reservationId, serviceRating, driverRating, comment, callback)

    companion object {
        fun submitRating(
            ratingView: PastReservationRatingView,
            reservationId: Int,
            serviceRating: Float?,
            driverRating: Float?,
            comment: String?,
            callback: SubmitCallback?
        ) {
            // The view's context must be an Activity, or this cast throws.
            val act = ratingView.context as Activity
            val service = ratingView.serviceRating as Float?
            val driver = ratingView.driverRating as Float?
            if ((ratingView.showDriverRating && (driver == null || driver == 0f)) || (ratingView.showServiceRating && (service == null || service == 0f))) {
                // For example, showDriverRating true with the driver field at 0f shows this toast
                // and sends nothing.
                Toast.makeText(act, act.getString(R.string.required_field), Toast.LENGTH_SHORT).show()
            } else {
                // getActivityContext shows the loading dialog that RatingResponseHandler dismisses.
                val activityContext = DialogUtils.getActivityContext(act)
                val v1 = ServiceLocator.api
                // toInt() truncates, so 4.7f is sent as 4.
                val intServiceRating = serviceRating?.toInt()
                val intDriverRating = driverRating?.toInt()
                // The same handler class is built twice with final arguments 0 and 1, and only the
                // first receives the caller's callback.
                val ratingHandler = RatingResponseHandler(activityContext, ratingView, callback, 0)
                val apiErrorHandler = RatingResponseHandler(activityContext, ratingView, null, 1)
                val params = hashMapOf<String, String?>()
                params["reservation_id"] = reservationId.toString()
                // Null ratings are left out of the request, while comment is always put, even when
                // null.
                if (intDriverRating != null) params["driver_rating"] = intDriverRating.toString()
                if (intServiceRating != null) params["service_rating"] = intServiceRating.toString()
                params["comment"] = comment
                v1.request(
                    HttpMethod.POST,
                    "rate-past-reservation",
                    null,
                    params as HashMap<String, Any>,
                    false,
                    ResponseHandler(ratingHandler, 10),
                    ErrorCallback(apiErrorHandler, 11)
                )
            }
        }
    }

    constructor(
        context: Context,
        tag: String,
        callback: RatingCallback,
        holder: BookingRatingViewHolder,
        ratings: ArrayList<String>,
        showServiceRating: Boolean,
        position: Int,
        executor: Executor,
        executor1: Executor,
        showDriverRating: Boolean,
        showServiceRatingFlag: Boolean
    ) {
        // No layout is inflated here, so context and the flags come straight from the arguments.
        this.context = context
        this.driverRating = tag
        this.serviceRating = holder
        this.showDriverRating = showDriverRating
        this.showServiceRating = showServiceRatingFlag
        this.listener = callback
    }

    fun isWithinLimit(
        position: Int,
        driverRatingLimit: Int
    ): Boolean {
        // True only when driver ratings are shown and, if service ratings are also shown, position
        // is at most driverRatingLimit; with both shown, position 3 and limit 2 give false.
        return (!this.showServiceRating || position <= driverRatingLimit) && this.showDriverRating
    }
}
