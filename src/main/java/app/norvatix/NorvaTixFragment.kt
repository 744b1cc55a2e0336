/*
 * Shows a summary of a past booking: a map with pickup and dropoff markers joined by a line, and
 * either a recap of the feedback already given or a rating form with a primary button. y0 inflates
 * the layout and builds viewBinding. M0 then reads the booking from the Bundle in r, takes mapView
 * from the binding and picks recap or form. drawRoute runs from both M0 and onMapReady and only
 * draws once mMap is set, so whichever of the two comes last draws the route. The other lifecycle
 * overrides forward to mapView.l, so they rely on M0 having set mapView, and z0 clears both
 * bindings.
 */
package app.norvatix

import adapters.RatingAdapter
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.navigation.BaseFragment
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import app.territory.TerritoryManager as AppConfig
import databinding.FragmentRideSummaryBinding
import databinding.RideSummarySheetBinding
import app.util.makeGone as gone
import app.util.showView as visible
import mapapi.MapController as n_2
import app.ixradex.ParcelHelper as j
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSimplePrimary
import io.ralbetia.padamvx.utils.CustomLayoutManager.NoScrollLinearLayoutManager
import app.api.parse.BookingRatingViewHolder as ActionClickListener
import map.AttachmentChecker as b_2
import mapsdk.MapReadyCallback as e_2
import app.shared.helpers.DialogUtils as MapUtils
import app.map.MarkerType as StopType
import app.model.Booking as PBooking
import remote.RemoteCallException
import mapmodel.MapMarker
import app.rating.ui.PastReservationRatingView as RateRideController

/**
 * Besides the map callbacks, it receives enablePrimaryButton and disablePrimaryButton through
 * PrimaryButtonStateListener and forwards them to the binding's primary button.
 */
class NorvaTixFragment : BaseFragment(), e_2, b_2, PrimaryButtonStateListener {
    /**
     * Non-null only from y0 until z0; every viewBinding!! outside that window throws.
     */
    var viewBinding: FragmentRideSummaryBinding? = null
    /**
     * Inflated in y0 without being attached to the container, and cleared in z0.
     */
    var sheetBinding: RideSummarySheetBinding? = null
    /**
     * Assigned in M0; the lifecycle overrides throw UninitializedPropertyAccessException if they
     * run before it.
     */
    lateinit var mapView: MapView
    /**
     * Read from the arguments in M0; onMapReady draws only when it is already set.
     */
    var bookingDetails: PBooking? = null
    /**
     * Set only by onMapReady; drawRoute tests isInitialized, so calls made before the map is ready
     * draw nothing.
     */
    lateinit var mMap: n_2
    /**
     * Created only in the rating-form branch of M0, and only when Y() is non-null;
     * ratePastRideView's !! throws in every other case.
     */
    var tooltipHelper: RateRideController? = null

    /** The rating form (tooltipHelper), as the rate button's click reads it. */
    val ratePastRideView: RateRideController
        get() = tooltipHelper!!

    /** The screen's views (viewBinding), as the rate button's click reads them. */
    val binding: FragmentRideSummaryBinding?
        get() = viewBinding
    /**
     * Copied in M0 from rideRate and driverRate isEnabled; they decide whether an existing score
     * counts as already rated.
     */
    var showOptionOne = false
    var showOptionTwo = false

    /**
     * Uses the same setter as enablePrimaryButton, which passes true instead of false.
     */
    override fun disablePrimaryButton() {
        viewBinding!!.primaryButton.setIsDisableButClickable(false)
    }

    override fun G0() {
        super.G0()
        // If the delegate's a is non-null, e is called on it; otherwise 5 goes to c.
        val delegate = mapView.l
        val lifecycle = delegate.a
        if (lifecycle != null) {
            lifecycle.e()
        } else {
            delegate.c(5)
        }
    }

    override fun I0() {
        super.I0()
        val delegate = mapView.l
        // Same call as in K0, but with 1 instead of 0.
        delegate.d(null, b3.i_2(delegate, 1))
    }

    override fun K0() {
        // Sets mCalled itself instead of calling the superclass method.
        mCalled = true
        val delegate = mapView.l
        delegate.d(null, b3.i_2(delegate, 0))
    }

    override fun L0() {
        // Sets mCalled itself; then calls a on the delegate's a if it is non-null, else passes 4
        // to c.
        mCalled = true
        val delegate = mapView.l
        val lifecycle = delegate.a
        if (lifecycle != null) {
            lifecycle.a()
        } else {
            delegate.c(4)
        }
    }

    override fun enablePrimaryButton() {
        viewBinding!!.primaryButton.setIsDisableButClickable(true)
    }

    override fun M0(view: View, savedInstanceState: Bundle?) {
        super.M0(view, savedInstanceState)
        // If the Bundle or either key is missing, the casts to non-null types throw, so the
        // fragment cannot start without a booking.
        val extras = r?.getSerializable("extra-hashmap") as HashMap<String, Any>
        bookingDetails = extras["extra-booking-details"] as PBooking
        showOptionOne = AppConfig.store.options.rideRate.isEnabled
        showOptionTwo = AppConfig.store.options.driverRate.isEnabled
        val booking = bookingDetails!!
        val map = viewBinding!!.mapFrameActivity
        mapView = map
        map.b()
        map.a(this)
        // This call draws nothing unless onMapReady has already set mMap; otherwise onMapReady
        // draws the route later.
        drawRoute(booking)
        val rating = booking.feedback
        // && binds tighter than ||, so the recap is shown when feedback exists and a score that is
        // not -1 belongs to an enabled kind. Example: driverScore 4 and rideScore -1 show the
        // recap when showOptionTwo is true, and show the form when showOptionTwo is false.
        if (rating != null && rating.driverScore != -1 && showOptionTwo || rating != null && rating.rideScore != -1 && showOptionOne) {
            showRideInfo(booking)
        } else {
            // If Y() is null, no form is built, yet the rate block is still shown.
            val context = Y()
            if (context != null) {
                tooltipHelper = RateRideController(context, this, viewBinding!!.rateContainer as ViewGroup)
            }
            viewBinding!!.blockRateRide.visible()
            viewBinding!!.blockRateRecap.gone()
            viewBinding!!.primaryButton.setText(j0(2131886237))
            viewBinding!!.primaryButton.setOnClickListener(ActionClickListener(this, 22, booking))
        }
        updateUi()
    }

    fun drawRoute(booking: PBooking) {
        if (this::mMap.isInitialized) {
            // Runs only after onMapReady, because the isInitialized test guards the whole body.
            mMap.S(this)
            val map = mMap
            val uiSettings = map.H()
            // Switches off a map UI setting through the settings delegate
            try {
                val delegate = uiSettings.m
                val parcel = delegate.j()
                j.state
                parcel.writeInt(0)
                delegate.l(parcel, 8)
            } catch (e: RemoteException) {
                // Wrapping the exception aborts the draw before any marker is added.
                throw RemoteCallException(e, 0)
            }
            // Tests the field while taking coordinates from the parameter; both callers pass the
            // field's value.
            if (bookingDetails != null) {
                val origin = booking.origin
                val originLatLng = LatLng(origin.latitude, origin.longitude)
                val destination = booking.destination
                val destinationLatLng = LatLng(destination.latitude, destination.longitude)
                val pickupStop = booking.pickupStop
                val pickupPosition = pickupStop.position
                val pickupLatLng = LatLng(pickupPosition.latitude, pickupPosition.longitude)
                val dropoffStop = booking.dropoffStop
                val dropoffPosition = dropoffStop.position
                val dropoffLatLng = LatLng(dropoffPosition.latitude, dropoffPosition.longitude)
                // The camera bounds use the booking's origin and destination, not the pickup and
                // dropoff stops that the markers mark.
                mapView.a(CameraBoundsCallback(map, originLatLng, destinationLatLng))
                map.t(MapUtils.createMarkerOptions(StopType.PICKUP, pickupStop.name, pickupLatLng))
                map.t(MapUtils.createMarkerOptions(StopType.DROPOFF, dropoffStop.name, dropoffLatLng))
                // The line has only two points, pickup then dropoff, with nothing in between.
                val points = ArrayList<LatLng>()
                points.add(pickupLatLng)
                points.add(dropoffLatLng)
                val polyline = MapUtils.buildPolylineOptions(points)
                polyline.m = 5.0f
                polyline.q = false
                map.u(polyline)
            }
            map.P()
        }
    }

    fun showRideInfo(booking: PBooking) {
        // A LinkedHashMap keeps insertion order, so the ride row is listed before the driver row.
        // Unlike M0's test, scores are added here whatever the two option flags say.
        val scores = LinkedHashMap<String, Int>()
        val rating = booking.feedback
        // An empty comment becomes null, which later hides the comment layout. Example: rideScore
        // 5, driverScore -1 and comment "" give one row and no comment.
        val comment = if (rating != null && rating.comment.length > 0) rating.comment else null
        val rideRating = booking.feedback
        if (rideRating != null && rideRating.rideScore != -1) {
            scores[j0(2131886536)] = rating!!.rideScore
        }
        val driverRating = booking.feedback
        if (driverRating != null && driverRating.driverScore != -1) {
            scores[j0(2131886439)] = rating!!.driverScore
        }
        val context = Y()
        // Each lookup first stores its id; on full success return@recap skips the throw, and
        // otherwise the id of the first view not found names the exception.
        if (context != null) run recap@{
            val container = viewBinding!!.rateRecapContainer as ViewGroup
            val view = LayoutInflater.from(context).inflate(2131493230, container, false)
            var id = 2131296584
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296584) != null) {
                id = 2131296586
                val commentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296586)
                if (commentLayout != null) {
                    id = 2131297386
                    val scoreList = ViewBindings.findChildViewById<RecyclerView>(view, 2131297386)
                    if (scoreList != null) {
                        id = 2131297846
                        val commentView = ViewBindings.findChildViewById<PUITextviewSimplePrimary>(view, 2131297846)
                        if (commentView != null) {
                            val root = view as ConstraintLayout
                            // Clearing first means a repeat call replaces the recap instead of
                            // stacking a second one.
                            container.removeAllViews()
                            container.addView(root)
                            scoreList.layoutManager = NoScrollLinearLayoutManager(1)
                            scoreList.adapter = RatingAdapter(context, scores, 0)
                            comment?.let {
                                commentLayout.visible()
                                commentView.setText(it)
                            } ?: commentLayout.gone()
                            return@recap
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Reached even when Y() is null, so the recap block then shows with an empty container.
        viewBinding!!.blockRateRide.gone()
        viewBinding!!.blockRateRecap.visible()
    }

    override fun onMapReady(map: n_2) {
        // The map is stored before drawing so that drawRoute's isInitialized test passes.
        mMap = map
        val booking = bookingDetails
        if (booking != null) {
            drawRoute(booking)
        }
    }

    /**
     * Returns true for every marker, whatever it is.
     */
    override fun isAttached(marker: MapMarker): Boolean {
        return true
    }

    override fun y0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with b0(), not with the inflater parameter.
        val view = b0().inflate(2131492990, container, false)
        // Lookups run in layout order; id always holds the view being checked, so a failure names
        // the first missing one.
        var id = 2131296548
        if (ViewBindings.findChildViewById<CardView>(view, 2131296548) != null) {
            id = 2131296582
            val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296582)
            if (layout != null) {
                id = 2131296583
                val layout1 = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296583)
                if (layout1 != null) {
                    id = 2131296585
                    val layout2 = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296585)
                    if (layout2 != null) {
                        id = 2131296689
                        val button = ViewBindings.findChildViewById<PUIButtonPrimary>(view, 2131296689)
                        if (button != null) {
                            id = 2131297179
                            val map = ViewBindings.findChildViewById<MapView>(view, 2131297179)
                            if (map != null) {
                                id = 2131297353
                                val layout3 = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297353)
                                if (layout3 != null) {
                                    // The CardView checked first is only required to exist; it is
                                    // not passed to the binding.
                                    viewBinding = FragmentRideSummaryBinding(view as ConstraintLayout, layout, layout1, layout2, button,
                                            map, layout3, 5)
                                    // Inflated with the same container but not attached to it.
                                    sheetBinding = RideSummarySheetBinding.inflate(b0(), container, false)
                                    return viewBinding!!.root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun z0() {
        super.z0()
        // Forwards to the map's delegate before the bindings are cleared; mapView is a separate
        // field, so it is still reachable here.
        val delegate = mapView.l
        val lifecycle = delegate.a
        if (lifecycle != null) {
            lifecycle.i()
        } else {
            delegate.c(1)
        }
        // After this, the primary-button callbacks and M0's viewBinding!! throw until y0 runs
        // again.
        viewBinding = null
        sheetBinding = null
    }
}
