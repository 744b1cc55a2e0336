/*
 * Shows one upcoming booking as a map plus a ride-details bottom sheet, and reacts to the sheet's
 * actions by moving the map, opening dialogs or starting requests. onCreate binds the layout and
 * parses the booking from the intent's "extra-hashmap". Only when territories are loaded does it
 * add a RouteMapFragment, fill a RideDetailsSheet through a BelleVexViewHolder, and request the
 * booking's passengers and requirements. Most overrides either hide the sheet and focus the map on
 * one point through setupBackButton, or restore the full route through drawRoute. mapDelegate and
 * belleVexBottomSheet are set only on the territory path, so some methods check isInitialized
 * before touching them.
 */
package io.ralbetia.padamvx.rideinfo.bellevex

import dordevik.panes.ApiErrorWrapper as ErrorAdapter
import alerts.DialogParams
import app.alerts.PopupDialog as LoadingDialog
import app.engagement.AnalyticsScreen
import app.engagement.AnalyticsScreen as PopupType
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.bindings.MultiLayoutBinding
import app.ContinuationLambda
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.binding.PanelBinding
import app.animation.UiActionLambda as MultiCallback
import app.di3.ServiceLocator
import app.dialogs.PaginatedList as PopupBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import app.tracking.AnalyticsAction as EventType
import listeners.BookingDialogPresenter
import logging.LogTagProvider as ClickListener
import bellevex.callbacks.BelleVexResultLambda
import common.Common as LocationHelper
import app.map.MapReadyListener as OnMapReadyListener
import app.map.RouteMapFragment
import app.map.TripPoint as RouteType
import mapping.MapHelpers as MapUtils
import app.model.Booking
import app.model.BookingStatus
import app.model.Node as Location2
import app.model.UserProfile as PCustomer
import app.model.OnboardingStep as PaymentMode
import app.model.Place
import app.model.Trip
import app.model.Trip2
import app.navigation.BaseActivity
import app.navigation.ScreenRegistry
import app.reservation.HttpMethod
import org.json.JSONObject
import permissions.SettingsClickListener
import app.shared.helpers.DialogUtils
import app.home2.HomePresenter as RideDetailsPresenter
import rating.RatingListener
import scanner.ScannerCallback
import kotlin.jvm.internal.Ref.IntRef as ResultHolder
import bellevex.callbacks.BelleVexClickListener
import bellevex.callbacks.BelleVexDialogClickListener
import bellevex.callbacks.BelleVexDismissLambda
import bellevex.callbacks.BelleVexErrorLambda
import bellevex.callbacks.BelleVexErrorLambda as BelleVexFailureLambda
import bellevex.callbacks.BelleVexListLambda
import bellevex.callbacks.BelleVexSupplierLambda
import app.ride.upcoming.BookingActions
import app.ride.upcoming.ActionClickListener
import app.ride.upcoming.BookingClickListener
import app.ride.upcoming.BelleVexViewHolder
import app.ride.RideDetailsSheet
import sheets.ExtraSheet
import app.payment.RefundPolicyDialogHolder
import app.territory.TerritoryManager
import app.util.DurationCalculator as DateDifference
import app.util.DateValue
import java.util.Date
import app.api2.ReservationView
import app.api2.ResponseContinuation as SuccessAdapter
import app.billing.StringFormatter
import app.billing.ActivityNavigator as UiHelper
import app.util.ViewExtensions as ViewUtils
import widgets.BookingViewBuilder
import java.lang.ref.WeakReference

/**
 * Passing this activity as the map callback, reservation view, booking actions, presenter, rating
 * and scanner listener lets every part built in onCreate report back here. The base class gets 3
 * and false.
 */
class BelleVexActivity : BaseActivity(3, false), OnMapReadyListener, ReservationView, BookingActions, RideDetailsPresenter, ClickListener, RatingListener, ScannerCallback {

    /**
     * content is the back-arrow ImageView over the map, and container is the block that hosts the
     * ride-details sheet.
     */
    lateinit var bindingCurrentRide: PanelBinding
    lateinit var bindingToolbar: MultiLayoutBinding
    /**
     * Assigned only when TerritoryManager.territories is non-empty. Reading it before then throws
     * UninitializedPropertyAccessException, which is why checkLocationPermission and
     * moveCameraToCurrentLocation test isInitialized first.
     */
    lateinit var mapDelegate: RouteMapFragment
    /**
     * Built and assigned at the end of onCreate's territory path, after its holder, content and
     * footer are in place. onDestroy checks isInitialized, because the no-territory path never
     * sets it.
     */
    lateinit var belleVexBottomSheet: RideDetailsSheet
    /**
     * Created near the end of onCreate's territory path. onLoadError dismisses it, so that error
     * path expects onCreate to have reached that point.
     */
    lateinit var mLoading: LoadingDialog
    /**
     * Parsed from JSON in onCreate before the territory check, so every later callback reads the
     * same Booking instance. onLoadError changes its status in place through the sheet.
     */
    lateinit var mBooking: Booking
    @JvmField
    var dialog: SheetDialog? = null
    @JvmField
    var extraSheet: ExtraSheet? = null
    @JvmField
    var bookingDialogPresenter: BookingDialogPresenter? = null
    /**
     * Built only when the current territory's refund table is non-empty. onSettingsClicked
     * dereferences it with !!, so that action must only be reachable after it was built.
     */
    var requirementsSheet: RefundPolicyDialogHolder? = null

    @JvmField
    val logTag: String = "Activity_CURRENTRIDE"

    /**
     * The label passed to the tracker as the screen, or as the "From" value, by the tracking calls
     * in this class.
     */
    override val screenName: String = AnalyticsScreen.UPCOMING_RIDE.value()

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Status 209 turns the sheet into the rating form for a finished ride. Every other status
     * shows an error dialog whose callback passes the same error and status to
     * BelleVexErrorLambda.
     */
    fun onLoadError(statusCode: Int, error: String) {
        mLoading.dismiss()
        // The loading dialog is dismissed first, so both branches start with it closed.
        if (statusCode == 209) {
            val sheet = belleVexBottomSheet
            // The sheet is expanded before its content is swapped, so the rating form opens fully
            // visible.
            sheet.behavior().state = BottomSheetBehavior.STATE_EXPANDED
            // Replace the sheet content with the dropped-off state of the booking
            val container = sheet.contentContainer as ViewGroup
            container.removeAllViews()
            container.background = sheet.context.getDrawable(2131165978)
            // sheet.booking was set from mBooking in onCreate, so the !! holds whenever the sheet
            // exists.
            val booking = sheet.booking!!
            val screen = AnalyticsScreen.UPCOMING_RIDE.value()
            // The form is built with the booking before its status changes to DROPPED_OFF on the
            // next line.
            app.ratingform.RideRatingForm(sheet.context, sheet, booking, container, screen)
            booking.status = BookingStatus.DROPPED_OFF
            DialogUtils.showToast(this, error)
        } else {
            DialogUtils.showErrorDialog(this, error, null, getString(2131886211), null, Qb.a_2 { BelleVexErrorLambda(this, 1).invoke(error, statusCode) }, 0)
        }
    }

    /**
     * Like onInvoiceRequested, onContactNoteChanged and onPhoneAction, it hides the sheet, shows
     * the back arrow and centres the map on a single point. drawRoute undoes this.
     */
    override fun onAddressSelected(departure: Place) {
        val position = LatLng(departure.latitude, departure.longitude)
        setupBackButton()
        MapUtils.fitBounds(mapDelegate, position)
    }

    /**
     * Only request code 1 is handled. super is called afterwards for every code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> {
                // The grant counts only if the results are non-empty, the first result is granted
                // and the first permission is fine location. Any other answer shows the
                // explanatory dialog.
                if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION)) {
                    val builder = PopupBuilder(this)
                    val params = builder.params as DialogParams
                    params.title = getString(2131886463)
                    params.message = getString(2131886726)
                    params.icon = getDrawable(2131165744)
                    // The positive button opens the settings handler, and the negative button only
                    // closes the dialog.
                    builder.setPositiveButton(getString(2131886239), SettingsClickListener(2, this))
                    builder.setNegativeButton(getString(2131886245), null)
                    builder.show()
                } else {
                    // Permission is now held, so this takes the granted branch and requests a
                    // current location before the camera jumps there without animation.
                    checkLocationPermission()
                    moveCameraToCurrentLocation(false)
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        // The back navigation runs first, and the click is tracked after it.
        super.onBackPressed()
        ServiceLocator.tracker?.trackClick(screenName, getString(2131886265), null, null)
    }

    override fun onRetry() {
        android.support.v4.media.session.b_2.S(ScreenRegistry.main, this, null)
    }

    /**
     * Hiding the sheet and redrawing the route returns the map to the whole-trip view.
     * onProposalAccepted does the same.
     */
    override fun onBookingDetails(booking: Booking) {
        belleVexBottomSheet.hide()
        drawRoute()
    }

    override fun onRefreshRequested() {
        ServiceLocator.tracker?.trackClick(screenName, getString(2131886592), null, null)
        // The list callback gets variant 1, and onResume passes variant 2 for its own re-fetch.
        fetchCurrentRide(BelleVexListLambda(this, 1))
    }

    override fun onReload() {
        ServiceLocator.tracker?.trackClick(screenName, getString(2131886301), null, null)
        android.support.v4.media.session.b_2.S(ScreenRegistry.modifyBooking, this, HashMap<String, Any>().apply {
            // mBooking is put under the same "extra-booking" key that onCreate reads, but here it
            // goes in as a Booking object, not a JSON string.
            put("extra-booking", mBooking)
        })
    }

    override fun onSettingsClicked() {
        belleVexBottomSheet.hide()
        // Requires requirementsSheet from onCreate's refund-table branch. A null value throws at
        // the !!.
        val sheetDialog = requirementsSheet!!.dialog as SheetDialog
        sheetDialog.show()
        val bottomSheet = sheetDialog.findViewById<View>(2131296849) as FrameLayout
        // The same expand step as onCreate's booking-funnel path. It finds the dialog's sheet
        // frame by id and forces it to STATE_EXPANDED so the dialog opens fully.
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onInvoiceRequested(destination: Place) {
        val position = destination.run { LatLng(latitude, longitude) }
        setupBackButton()
        MapUtils.fitBounds(mapDelegate, position)
    }

    override fun onCloseRequested() {
        android.support.v4.media.session.b_2.S(ScreenRegistry.main, this, null)
    }

    override fun onBookingMessage(booking: Booking, message: String) {
        ServiceLocator.tracker?.trackClick(screenName, message, null, null)
        // A fresh presenter is built for the given booking each time, wired to this activity and
        // the ride sheet.
        bookingDialogPresenter = BookingDialogPresenter(this, booking, this, belleVexBottomSheet)
        // The ride sheet is hidden before the presenter's dialog is shown, so the two do not
        // appear together.
        belleVexBottomSheet.hide()
        bookingDialogPresenter?.let {
            (it.dialog as SheetDialog).show()
        }
    }

    override fun onNoteSaved(banner: String, note: String) {
        ServiceLocator.tracker?.trackClick(screenName, note, null, null)
        // The banner is handed to the positive-action callback along with this activity.
        UiHelper.showDialog(this, getString(2131886158), null, getString(2131886211), getString(2131886159), MultiCallback(banner, 15, this), 0)
    }

    override fun onCancelBooking(booking: Booking) {
        // Cancelling goes through the same flow as help. That flow shows the cancellation dialog
        // with its refund message.
        onHelpClicked()
    }

    override fun onProposalAccepted(proposition: Trip2) {
        belleVexBottomSheet.hide()
        drawRoute()
    }

    override fun refreshLocation() {
        checkLocationPermission()
        // Unlike the permission-result path, the camera animates to the location here.
        moveCameraToCurrentLocation(true)
    }

    /**
     * Returns null when the key is absent, so callers test == true and treat null as false. The
     * intent must carry "extra-hashmap", or the cast throws.
     */
    fun getFromBookingFunnel(): Boolean? {
        val extras = intent.getSerializableExtra("extra-hashmap") as HashMap<*, *>
        return if (extras.containsKey("extra-from-booking-funnel")) {
            extras["extra-from-booking-funnel"] as Boolean
        } else {
            null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending messages of the sync handler's own what code are dropped so they cannot run
        // after the activity is gone.
        ServiceLocator.getSyncRequest().let {
            val handler = it.handler
            handler.removeMessages(handler.what)
        }
        // The sheet exists only if onCreate took the territory path, so its callback is removed
        // only then.
        if (this::belleVexBottomSheet.isInitialized) {
            belleVexBottomSheet.behavior().removeBottomSheetCallback(belleVexBottomSheet.bottomSheetCallback)
        }
    }

    override fun onContactNoteChanged(dropoff: Location2, banner: String) {
        ServiceLocator.tracker?.trackClick(screenName, banner, null, null)
        val position = dropoff.position.run { LatLng(latitude, longitude) }
        setupBackButton()
        MapUtils.fitBounds(mapDelegate, position)
    }

    override fun onResume() {
        // Before super.onResume, the sync request drops its pending messages and its activity
        // reference.
        ServiceLocator.getSyncRequest().also {
            it.handler.removeMessages(it.handler.what)
            it.activity = null
        }
        dialog?.run {
            // The ride is re-fetched only if this dialog exists and is currently showing.
            if (isShowing) fetchCurrentRide(BelleVexListLambda(this@BelleVexActivity, 2))
        }
        super.onResume()
    }

    override fun onPhoneAction(pickup: Location2, banner: String) {
        ServiceLocator.tracker?.trackClick(screenName, banner, null, null)
        val position = pickup.position.run { LatLng(latitude, longitude) }
        setupBackButton()
        MapUtils.fitBounds(mapDelegate, position)
    }

    override fun onEmailAction(pickup: Location2, banner: String) {
        ServiceLocator.tracker?.trackClick(screenName, banner, null, null)
        // With permission, it draws a walking route from the last known location to the pickup
        // point. Without permission, it asks for it.
        if (ViewUtils.hasLocationPermission(this)) {
            checkLocationPermission()
            val to = pickup.position.run { LatLng(latitude, longitude) }
            if (ViewUtils.hasLocationPermission(this)) {
                // With no last known location, nothing is drawn and the sheet stays visible.
                LocationHelper.lastLocation?.let { location ->
                    val from = LatLng(location.latitude, location.longitude)
                    // The route runs from the user's position to the pickup in
                    // WALK_FROM_GEOLOCATION mode. Callbacks are cleared next, and both ends are
                    // then fitted into view.
                    mapDelegate.fetchRoute(this, from, to, RouteType.WALK_FROM_GEOLOCATION)
                    mapDelegate.clearMapCallbacks()
                    MapUtils.fitBounds(mapDelegate, from, to)
                    setupBackButton()
                }
            } else {
                ViewUtils.requestLocationPermission(this)
                ServiceLocator.tracker?.track(PopupType.NATIVE_POPUP.value(), EventType.APPEAR, hashMapOf<String, Any>("From" to screenName, "Type" to getString(2131886370)))
            }
        } else {
            ViewUtils.requestLocationPermission(this)
        }
    }

    /**
     * Views are bound by hand. missingId always holds the id checked last, so a null lookup ends
     * in one exception that names the missing resource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflate and bind the layout, failing on the first missing view
        val view = layoutInflater.inflate(2131492899, null, false)
        var missingId = 2131296431
        // Missing app bar: missingId still holds its initial value, which is this app bar's id.
        val appBar = ViewBindings.findChildViewById<View>(view, 2131296431)
        if (appBar != null) {
            val appBarBinding = MultiLayoutBinding.bind(appBar)
            val blockInformations = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296538)
            if (blockInformations != null) {
                val root = view as ConstraintLayout
                missingId = 2131297049
                val imageViewBack = ViewBindings.findChildViewById<ImageView>(view, 2131297049)
                if (imageViewBack != null) {
                    missingId = 2131297176
                    if (ViewBindings.findChildViewById<FrameLayout>(view, 2131297176) != null) {
                        // The binding is created only once all four views are found. The map frame
                        // is checked but not stored, since the fragment later replaces into it by
                        // id.
                        bindingCurrentRide = PanelBinding(root, appBarBinding, blockInformations, imageViewBack)
                        val toolbar = (appBarBinding.contentView as AppBarLayout).findViewById<Toolbar>(2131297625)
                            ?: throw NullPointerException("rootView")
                        bindingToolbar = MultiLayoutBinding(6, toolbar, toolbar)
                        // The content view is set and the action bar installed before
                        // super.onCreate runs.
                        setContentView(bindingCurrentRide.root as ConstraintLayout)
                        setSupportActionBar(findViewById(2131297625))
                        (bindingToolbar.contentView as Toolbar).setTitleTextColor(UiHelper.contrastingColor(getColor(2131034180)))
                        super.onCreate(savedInstanceState)

                        // A weak reference lets ServiceLocator reach this screen, as the scanner
                        // path does, without keeping a destroyed activity alive.
                        ServiceLocator.activityRef = WeakReference(this)

                        val extras = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
                        // The booking arrives as a JSON string in the extras. A missing key, or a
                        // value that is not a String, fails at the cast.
                        mBooking = Booking(JSONObject(extras["extra-booking"] as String))
                        ServiceLocator.tracker?.trackAppear(screenName)

                        // With no services loaded, nothing below is built and the user is sent to
                        // territory selection. The early return means belleVexBottomSheet and
                        // mapDelegate stay uninitialized on that path.
                        if (TerritoryManager.territories.isNotEmpty()) {
                            // The back arrow starts hidden. setupBackButton shows it, and
                            // drawRoute hides it.
                            ViewUtils.hideView(bindingCurrentRide.content as ImageView)
                            val navigationIcon = getDrawable(2131165636)!!
                            // The navigation icon is tinted with the colour that contrasts with
                            // the same base colour as the toolbar title.
                            UiHelper.tintDrawable(UiHelper.contrastingColor(getColor(2131034180)), this, navigationIcon)
                            (bindingToolbar.contentView as Toolbar).navigationIcon = navigationIcon

                            val center = TerritoryManager.currentTerritory.geography
                            // Both static fields are set before the fragment is constructed. This
                            // activity is the map callback, and its onReady draws the booking
                            // route.
                            RouteMapFragment.mapFocusArea = LatLng(center.defaultLatitude, center.defaultLongitude)
                            RouteMapFragment.callback = this
                            val mapFragment = RouteMapFragment()
                            // commit is asynchronous, so the fragment may not be attached yet when
                            // mapDelegate is assigned below.
                            supportFragmentManager.beginTransaction().replace(2131297176, mapFragment, null).commit()
                            mapDelegate = mapFragment

                            val blockInfo = bindingCurrentRide.container as ConstraintLayout
                            val fromBookingFunnel = getFromBookingFunnel()
                            val booking = mBooking
                            val sheet = RideDetailsSheet(this, blockInfo, fromBookingFunnel, this, this)
                            sheet.booking = booking
                            val content = sheet.contentContainer as ViewGroup
                            val context = sheet.context
                            val actions = sheet.listener
                            // The holder's layout replaces whatever the sheet's content container
                            // held.
                            val holder = BelleVexViewHolder(context, content, actions)
                            content.removeAllViews()
                            val binding = holder.binding
                            content.addView(binding.root)
                            // Fills the second service row with this booking's details.
                            BookingViewBuilder(context, binding.llSecondServiceRowLayout, booking)

                            val walkToPickup = booking.pickupWalkingTime
                            // A walking time of 0 or below hides the departure walking blocks. A
                            // time of 4 shows them, with 4 formatted into the walking-time string
                            // and the departure place name beside it.
                            if (walkToPickup > 0) {
                                holder.showDepartureBlocks()
                                binding.tvDateTime.text = StringFormatter.format(context.getString(2131886582), walkToPickup)
                                binding.tvKebabState.text = booking.departurePosition.name
                                // The third argument picks which action the shared
                                // BookingClickListener runs. Each wired view in this panel gets
                                // its own value.
                                binding.clBottomHeaderIconLayout.setOnClickListener(BookingClickListener(holder, booking, 4))
                                binding.clBottomHeaderLayout.setOnClickListener(BookingClickListener(holder, booking, 5))
                            } else {
                                holder.hideDepartureBlocks()
                            }

                            binding.ivPriceIcon.setImageDrawable(context.getDrawable(2131166021))
                            val pickup = booking.pickupLocation
                            binding.tvMonthlyCostAmount.text = pickup.name
                            holder.setDate(booking.pickupDate)
                            // Prefixes "≈ " to the text produced for pickupDate, so a value X
                            // reads "≈ X".
                            binding.tvRemainingDuration.text = String.format("\u2248 %s", io.sentry.config.a_2.K(booking.pickupDate))
                            binding.tvAdvanceExtraText.text = context.getString(2131886447)
                            binding.tvRemainingDuration.setTextColor(context.getColor(2131034997))
                            binding.tvAdvanceExtraText.setTextColor(context.getColor(2131034995))
                            binding.ivPriceIcon.setOnClickListener(BookingClickListener(holder, booking, 10))
                            binding.clFirstServiceRowLayout.setOnClickListener(BookingClickListener(holder, booking, 3))
                            binding.btnEnable.text = context.getString(2131886184)
                            holder.tintLeadingIcon()
                            binding.btnEnable.setOnClickListener(BookingClickListener(holder, booking, 0))
                            ViewUtils.hideView(binding.tvePriceInfo)

                            binding.ivRedFreeIcon.setImageDrawable(context.getDrawable(2131166020))
                            binding.tvPriceDotText.text = booking.dropoffLocation.name
                            binding.tvPriceText.text = io.sentry.config.a_2.K(booking.proposedDropoffDate)
                            // The dropoff time uses the same "≈ " prefix as the pickup time.
                            binding.tvPriceText.text = String.format("\u2248 %s", io.sentry.config.a_2.K(booking.dropoffDate))
                            binding.tvAdvanceExtraText.text = context.getString(2131886446)
                            binding.tvPriceText.setTextColor(context.getColor(2131034997))
                            binding.tvAdvanceExtraText.setTextColor(context.getColor(2131034995))
                            binding.ivRedFreeIcon.setOnClickListener(BookingClickListener(holder, booking, 2))
                            binding.consIconLayout.setOnClickListener(BookingClickListener(holder, booking, 6))

                            // The booking's priority is formatted into the string and shown in
                            // bold. It opens its action on click.
                            binding.tvTotalDuration.text = StringFormatter.format(context.getString(2131886485), booking.priority)
                            binding.tvTotalDuration.typeface = Typeface.DEFAULT_BOLD
                            binding.tvTotalDuration.setOnClickListener(BookingClickListener(holder, booking, 11))

                            val walkFromDropoff = booking.dropoffWalkingTime
                            // Arrival blocks follow the same rule as departure: shown with the
                            // destination name only when the walk from dropoff is positive.
                            if (walkFromDropoff > 0) {
                                holder.showArrivalBlocks()
                                binding.tvAdvanceText.text = StringFormatter.format(context.getString(2131886582), walkFromDropoff)
                                binding.tvCategoryTitle.text = booking.destinationPosition.name
                                binding.clBottomActionTwoRowLayout.setOnClickListener(BookingClickListener(holder, booking, 8))
                                binding.clBottomContainerLayout.setOnClickListener(BookingClickListener(holder, booking, 9))
                            } else {
                                holder.hideArrivalBlocks()
                            }

                            // The current territory counts only if its key matches the pickup's
                            // territory. Otherwise service is null and the multi-node timeline
                            // stays hidden.
                            val service = TerritoryManager.currentTerritory.takeIf { it.territoryKey == pickup.territoryKey }
                            holder.isExpanded = service?.booking?.multiNode?.isEnabled == true
                            // The timeline is hidden first and then shown only when expanded, so
                            // it never keeps an earlier visibility.
                            ViewUtils.hideView(holder.timelineLayout)
                            if (holder.isExpanded) ViewUtils.showView(holder.timelineLayout)

                            // optBoolean gives false when "comments" is absent, so the comment
                            // button stays in its default state unless the territory enables it.
                            if (TerritoryManager.currentTerritory.booking.json.optBoolean("comments")) {
                                holder.setCommentIndicator(booking.comment)
                                val btnBookingComment = binding.acbDriveIcon
                                ViewUtils.showView(btnBookingComment)
                                btnBookingComment.setOnClickListener(BookingClickListener(holder, booking, 1))
                            }
                            // The contact button is tinted, given 0.2 background alpha and shown
                            // only when the store settings are enabled.
                            if (TerritoryManager.store.settings.enabled) {
                                val btnContact = binding.acbActionLocationLayout
                                btnContact.setIconTint(2131034985)
                                btnContact.setBackgroundAlpha(0.2f)
                                ViewUtils.showView(btnContact)
                                btnContact.setOnClickListener(BookingClickListener(holder, booking, 7))
                            }
                            holder.updateBuyTicketsButton()
                            // The panel's header and footer actions: the passengers sheet, a
                            // change of date, help and the territory's page.
                            binding.acbActionLocationRedLayout.setOnClickListener(ActionClickListener(holder, 0))
                            binding.btnLocationFull.text = context.getString(2131886301)
                            binding.btnLocationFull.setOnClickListener(ActionClickListener(holder, 1))
                            binding.acbPhoneActionColor.setOnClickListener(ActionClickListener(holder, 2))
                            binding.tvMonthlyCostText.text = context.getString(io.ralbetia.padamvx.R.string.ride_details_vgi_learn_more)
                            binding.tvMonthlyCostText.setOnClickListener(ActionClickListener(holder, 3))
                            // The vehicle's QR code boards the customer: the scanner hands what it
                            // reads to this screen, held in ServiceLocator.activityRef above.
                            binding.acbPhoneAction.contentDescription = context.getString(io.ralbetia.padamvx.R.string.code_scanner_hint)
                            // The scan button opens the scanner screen with no extra data. The
                            // scanned result comes back through the activityRef set earlier.
                            binding.acbPhoneAction.setOnClickListener { android.support.v4.media.session.b_2.S(ScreenRegistry.qrCodeScanner, this, null) }

                            // The holder and content are attached to the sheet before
                            // collapseSheetIfEmpty checks them.
                            sheet.mRideDetailsBottomSheetView = holder
                            sheet.contentView = content
                            sheet.collapseSheetIfEmpty()
                            val footer = sheet.headerView as ViewGroup
                            BookingViewBuilder(context, footer, sheet.homePresenter, null)
                            // The footer's margins are zeroed after the footer builder fills it.
                            ViewUtils.setMargins(footer, 0, 0, 0, 0)
                            belleVexBottomSheet = sheet

                            mLoading = DialogUtils.createLoadingDialog(this)

                            // This holder is shared with the passengers success callback.
                            val result = ResultHolder()
                            // Passengers are requested by booking id. Failures go to the failure
                            // lambda's variant 0, and the requirements request below uses variant
                            // 1.
                            ServiceLocator.getApi().getPassengers(mBooking.id, { MultiCallback(this, 13, result).invoke(it) }, { error, code -> BelleVexFailureLambda(this, 0).invoke(error, code) })

                            // The current session is cast to a customer without a null check.
                            // fetchCurrentRide uses a null-safe version of the same read.
                            val customerId = (ServiceLocator.currentSession as PCustomer).accountId
                            // For account 42 and booking 7, the path becomes
                            // "customers/42/bookings/7/requirements/".
                            val path = String.format("customers/%s/bookings/%s/requirements/", customerId, mBooking.id)
                            // A GET with empty parameters and no body. The response goes to the
                            // list callback's variant 0.
                            ServiceLocator.getApi().request(
                                HttpMethod.GET,
                                path,
                                HashMap<String, Any>(),
                                null,
                                true, SuccessAdapter(20, BelleVexListLambda(this, 0)),
                                ErrorAdapter(BelleVexFailureLambda(this, 1), 14)
                            )

                            // Without refund rules, no requirements sheet is built and the adjust
                            // button gets no listener.
                            if (TerritoryManager.currentTerritory.refundTable.isNotEmpty()) {
                                requirementsSheet = RefundPolicyDialogHolder(this, belleVexBottomSheet)
                                binding.acbAdjustLayout.setOnClickListener(ActionClickListener(holder, 4))
                                // Arriving from the booking funnel opens the requirements dialog
                                // at once, expanded the same way as in onSettingsClicked.
                                if (getFromBookingFunnel() == true) {
                                    val sheetDialog = requirementsSheet!!.dialog as SheetDialog
                                    sheetDialog.show()
                                    val bottomSheet = sheetDialog.findViewById<View>(2131296849) as FrameLayout
                                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                                }
                            }
                            return
                        }
                        android.support.v4.media.session.b_2.S(ScreenRegistry.territorySelection, this, null)
                        return
                    }
                }
            } else {
                missingId = 2131296538
            }
        }
        // Reached only when a required view was missing. The message names the resource held in
        // missingId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Hides the ride sheet and shows the back arrow. Tapping the arrow runs BelleVexClickListener
     * variant 2.
     */
    fun setupBackButton() {
        belleVexBottomSheet.hide()
        ViewUtils.showView(bindingCurrentRide.content as ImageView)
        (bindingCurrentRide.content as ImageView).setImageDrawable(getDrawable(2131165743))
        (bindingCurrentRide.content as ImageView).setOnClickListener(BelleVexClickListener(this, 2))
    }

    /**
     * Hides the back arrow and fits the map to departure and destination. When the sync request
     * state holds a Trip with a driver location, that point is included too.
     */
    fun drawRoute() {
        ViewUtils.hideView(bindingCurrentRide.content as ImageView)
        val from = mBooking.departurePosition.run { LatLng(latitude, longitude) }
        val to = mBooking.destinationPosition.run { LatLng(latitude, longitude) }
        (ServiceLocator.getSyncRequest().state.m as? Trip)?.driverLocation?.run {
            LatLng(latitude, longitude)
        }.also {
            when {
                it != null -> MapUtils.fitBounds(mapDelegate, from, to, it)
                else -> MapUtils.fitBounds(mapDelegate, from, to)
            }
        }
    }

    /**
     * Draws the full route through departure, pickup, dropoff and destination, in that order.
     */
    override fun onReady() {
        with(mBooking) {
            MapUtils.drawBookingRoute(mapDelegate, this@BelleVexActivity, departurePosition, pickupLocation, dropoffLocation, destinationPosition, null)
        }
    }

    /**
     * Tracks the help click and a standard popup appearance, then shows a cancellation dialog. Its
     * message depends on payment and on how long remains before pickup.
     */
    override fun onHelpClicked() {
        ServiceLocator.tracker?.trackClick(screenName, getString(2131886275), null, null)
        val dialogVersion = PopupType.STANDARD_POPUP.value()
        val action = getString(2131886683)
        ServiceLocator.tracker?.track(dialogVersion, EventType.APPEAR, hashMapOf<String, Any>("From" to screenName, "Type" to action))
        val payment = mBooking.payment
        // Only a paid booking (amount above 0.0) whose mode is not ONBOARD looks up a refund rule.
        // Every other booking gets the default message.
        val message = when (payment.amount > 0.0 && payment.mode != PaymentMode.ONBOARD) {
            true -> {
                // Cancellation rule matching the time left before pickup
                val timeBeforePickup = DateDifference.minutesBetween(DateValue(Date()), DateValue(mBooking.pickupDate)).minutes
                // The first rule in table order whose range holds the minutes wins. For 90 minutes
                // and a rule covering 60..120 at 50 percent, the message is the formatted string
                // with 50.
                TerritoryManager.currentTerritory.refundTable.firstOrNull { it.range.contains(timeBeforePickup) }?.let { rule ->
                    val percentage = rule.percentage
                    when {
                        // A percentage of 0 picks its own message, 1 to 99 is formatted into the
                        // text, and 100 or more picks a third message.
                        percentage < 100 -> {
                            DialogUtils.formatPrice(payment.amount.toString(), TerritoryManager.getCurrentTerritoryLabel())
                            when (percentage) {
                                0 -> getString(2131886759)
                                else -> StringFormatter.format(getString(2131886762), percentage)
                            }
                        }
                        else -> getString(2131886724)
                    }
                } ?: getString(2131886400)
            }
            else -> getString(2131886400)
        }

        val builder = PopupBuilder(this)
        val params = builder.params as DialogParams
        params.title = getString(2131886222)
        params.message = message
        // Both buttons use BelleVexDialogClickListener with the popup type and action label, told
        // apart by the last argument.
        builder.setPositiveButton(getString(2131886253), BelleVexDialogClickListener(dialogVersion, this, action, 0))
        builder.setNegativeButton(getString(2131886210), BelleVexDialogClickListener(dialogVersion, this, action, 1))
        builder.show()
    }

    override fun getLogTag() = logTag

    /**
     * Uses its own loading dialog, separate from mLoading. That dialog goes to both the success
     * continuation and the failure lambda.
     */
    fun fetchCurrentRide(callback: (Any?) -> Any?) {
        val loading = DialogUtils.createLoadingDialog(this)
        // A null session passes a null customer id instead of failing the cast.
        val customerId = (ServiceLocator.currentSession as PCustomer?)?.accountId
        ServiceLocator.getPaymentRequest().fetchProfiles(customerId, ContinuationLambda(this, loading, callback), BelleVexResultLambda(loading, this, 3))
    }

    fun checkLocationPermission() {
        // With permission and a map, a loading dialog stays up until the location request succeeds
        // or fails. Without permission, the permission is requested and a native popup appearance
        // is tracked.
        if (ViewUtils.hasLocationPermission(this)) {
            if (this::mapDelegate.isInitialized) {
                val loading = DialogUtils.createLoadingDialog(this)
                ViewUtils.requestCurrentLocation(this, { loading.dismiss() }, { loading.dismiss() })
            }
        } else {
            ViewUtils.requestLocationPermission(this)
            ServiceLocator.tracker?.track(PopupType.NATIVE_POPUP.value(), EventType.APPEAR, hashMapOf<String, Any>("From" to screenName, "Type" to getString(2131886370)))
        }
    }

    /**
     * Does nothing without a last known location. Otherwise it clears map callbacks and then
     * animates or jumps the camera, but only once the map exists.
     */
    fun moveCameraToCurrentLocation(smoothly: Boolean) {
        LocationHelper.lastLocation?.let { location ->
            if (this::mapDelegate.isInitialized) {
                mapDelegate.clearMapCallbacks()
            }
            val position = LatLng(location.latitude, location.longitude)
            if (this::mapDelegate.isInitialized) {
                when {
                    smoothly -> MapUtils.animateTo(mapDelegate, position)
                    else -> MapUtils.moveTo(mapDelegate, position)
                }
            }
        }
    }

}
