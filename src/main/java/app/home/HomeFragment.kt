package app.home

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import adapters.DetailsAdapter
import analytics.PopupName
import analytics.ScreenGuide
import analytics.ScreenName
import banner.BannerListener
import bindings.ToolbarBinding
import bookings.BookingListener
import cc.L_2
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.maps.model.LatLng
import common.LastBookingsCallback
import common.LocationCallback
import common.NodeActionsView
import common.SessionRefreshFailure
import config.AppConfig
import configuration.TerritoryParameters
import core.AppState
import databinding.FragmentHomeBinding
import dialogs.LoadingDialogs
import fixedline.FixedLineClickListener
import fixedline.FixedLineDetailsListener
import fixedline.FixedLineDetailsView
import fixedline.FixedLineLinkListener
import fixedlinesheet.FixedLineDetailsBottomSheet
import app.home2.HomeBottomSheet
import homesheet.HomeBottomSheetListener
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import links.PopupLinkListener
import common.Common as LocationStore
import map.MapDelegate
import map.MapDelegateListener
import map.MarkerType
import map.RouteType
import mapping.MapHelpers
import maplisteners.NodeClickListener
import markers.NodeClusterManager
import markers.NodeMarker
import model.AuthenticatedSession
import model.Booking
import model.FixedLineProposition
import app.model.Node
import model.OnDemandProposition
import app.model.Place
import model.Popup
import model.TransportMode
import model.Zone
import app.navigation.BaseFragment
import navigation.FragmentMenuEntry
import app.navigation.ScreenRegistry as Screen
import network.ErrorResponseHandler
import app.reservation.HttpMethod
import network.JsonResponseHandler
import nodes.NodesInMapManager
import parameters.SearchParametersView
import permissions.SettingsRedirectListener
import popups.PopupCloseListener
import proposition.Proposition
import propositions.PropositionsListener
import propositions.PropositionsView
import search.LastBookingsFailure
import search.SearchState
import search.SearchStateListener
import session.AccountListener
import session.SessionListener
import sessionstate.SessionListeners
import signup.SignUpBottomSheet
import signup.SignUpListener
import support.AppContext
import support.Drawables
import support.Strings
import territory.TerritoryListener
import tracking.TrackingAction
import utils.Utils
import widgets.DetailsWidget
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Home screen hosting the map, the bottom sheet and the search flow. It reacts to search-state
 * changes in didUpdateState, where each state swaps the content of blockActions and
 * blockBottomSheet and redraws map markers.
 */
class HomeFragment : BaseFragment(), MapDelegateListener, HomeBottomSheetListener, PropositionsListener,
    BannerListener, TerritoryListener, SessionListener,
    BookingListener, AccountListener, SignUpListener, SearchStateListener, FixedLineDetailsListener {
    private var binding: FragmentHomeBinding? = null
    private var toolbarBinding: ToolbarBinding? = null
    private lateinit var mapDelegate: MapDelegate
    private lateinit var mNodesInMapManager: NodesInMapManager
    private lateinit var mHomeBottomSheet: HomeBottomSheet
    private var tracker: ScreenGuide? = null
    private lateinit var mFixedLineDetailsBottomSheet: FixedLineDetailsBottomSheet
    private var signUpBottomSheet: SignUpBottomSheet? = null
    private val screenName: String = ScreenName.HOME.getLabel()

    /**
     * Each required child view is checked in turn. missingId tracks the last one looked up, so the
     * exception names the first view that is absent.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?,
                    bundle: Bundle?): View {
        val rootView: View = inflater.inflate(2131492987, group, false)
        var missingId = R.id.banner_not_signin
        val bannerNotSignin = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.banner_not_signin)
        if (bannerNotSignin != null) {
            missingId = R.id.block_actions
            val blockActions = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.block_actions)
            if (blockActions != null) {
                missingId = R.id.block_bottom_sheet
                val blockBottomSheet = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.block_bottom_sheet)
                if (blockBottomSheet != null) {
                    missingId = R.id.guideline5
                    if (ViewBindings.findChildViewById<Guideline>(rootView, R.id.guideline5) != null) {
                        missingId = R.id.image_view_map_back
                        val imageViewMapBack = ViewBindings.findChildViewById<ImageView>(rootView, R.id.image_view_map_back)
                        if (imageViewMapBack != null) {
                            missingId = R.id.map_view
                            if (ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.map_view) != null) {
                                missingId = R.id.progressBar
                                if (ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progressBar) != null) {
                                    missingId = R.id.signin_link
                                    val textButton = ViewBindings.findChildViewById<PUITextviewLink>(rootView, R.id.signin_link)
                                    if (textButton != null) {
                                        missingId = R.id.textView23
                                        val textView23 = ViewBindings.findChildViewById<TextView>(rootView, R.id.textView23)
                                        if (textView23 != null) {
                                            missingId = R.id.view_banner
                                            val viewBanner = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.view_banner)
                                            if (viewBanner != null) {
                                                binding = FragmentHomeBinding(rootView as ConstraintLayout,
                                                  bannerNotSignin, blockActions, blockBottomSheet,
                                                  imageViewMapBack, textButton, textView23, viewBanner
                                                )
                                                // The toolbar is inflated as its own view, not taken
                                                // from rootView, and must be a Toolbar or the cast
                                                // fails.
                                                val toolbarView: View = inflater.inflate(2131493169, group, false)
                                                    ?: throw NullPointerException("rootView")
                                                val myToolbar: Toolbar = toolbarView as Toolbar
                                                toolbarBinding = ToolbarBinding(6, myToolbar, myToolbar)
                                                U0()
                                                return binding!!.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the required child views was not found in the inflated
        // layout.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
    }

    /**
     * The setup order matters. The search listener and session listeners are registered before the
     * map fragment is added, so later callbacks reach this fragment.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        AppState.search().listener = WeakReference(this)
        Utils.gone(binding!!.viewBanner)
        tracker = ScreenGuide(P0())
        AppState.sessionListeners = SessionListeners(this)
        if (AppState.account().isLoggedIn()) {
            val loadingDialog = LoadingDialogs.show(Q0())
            // With a stored login, the session is refreshed behind a loading dialog. Both
            // callbacks get the dialog so either outcome can close it.
            AppState.api().refreshSession(SessionRefreshSuccess(loadingDialog, 0),
                SessionRefreshFailure(loadingDialog, 6, this))
        }
        updateSignInBanner(AppState.account().isLoggedIn())
        val mapCenter = AppConfig.territory.center
        // The focus area and listener are set as static fields on MapDelegate before the instance
        // is created. This way the new map can read them when it initializes.
        MapDelegate.mapFocusArea = LatLng(mapCenter.latitude, mapCenter.longitude)
        MapDelegate.listener = this
        val mapView = MapDelegate()
        val transaction = androidx.fragment.app.a_2(W())
        transaction.j(R.id.map_view, mapView, null)
        transaction.e()
        mapDelegate = mapView
        AppConfig.addTerritoryListener(this)
        // The popup is removed from the arguments map after reading, so a recreated view does not
        // show it again.
        val hashMap = arguments?.getSerializable("extra-hashmap") as? HashMap<String, Any?>
        if (hashMap != null) {
            val popup = hashMap["extra-popup"] as? Popup
            hashMap.remove("extra-popup")
            if (popup != null) {
                showCustomPopup(popup)
            }
        }
        // The flag is set before navigating, so onboarding is shown at most once for these search
        // params.
        if (!AppState.search().params.onboardingDisplayed) {
            AppState.search().params.onboardingDisplayed = true
            android.support.v4.media.session.b_2.T(this,
                Screen.ONBOARDING, null)
        }
    }

    /**
     * Builds a custom popup dialog from the Popup model. The secondary button is hidden when the
     * popup has no link.
     */
    private fun showCustomPopup(popup: Popup) {
        val context = P0()
        val popupController = DetailsWidget()
        popupController.context = context
        val popupName = PopupName.CUSTOM_POPUP.value()
        popupController.screenName = popupName
        val dialog: Dialog = AlertDialog.Builder(context).setView(2131493193).show()
        popupController.dialog = dialog
        AppState.analytics?.trackEvent(popupName, TrackingAction.APPEAR, mapOf("From" to screenName))
        // A transparent window background lets the layout's own shape show through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val title = dialog.findViewById<TextView>(2131297708)!!
        title.typeface = Typeface.DEFAULT_BOLD
        title.textSize = 18.0f
        title.setTextColor(context.getColor(2131034180))
        title.text = popup.title
        dialog.findViewById<TextView>(2131297707).text = popup.message
        val primaryButton = dialog.findViewById<PUIButtonPrimary>(2131296665)
        primaryButton.text = popup.buttonText
        primaryButton.setOnClickListener(PopupCloseListener(4, popupController))
        val secondaryButton = dialog.findViewById<PUIButtonPrimary>(2131296676)
        // The second button is only shown when the popup carries a link
        popup.link?.let { link ->
            secondaryButton.text = popup.linkText
            secondaryButton.setTextColor(context.getColor(2131034187))
            secondaryButton.setOnClickListener(PopupLinkListener(popupController, 17, link))
        } ?: Utils.gone(secondaryButton!!)
    }

    override fun onSignedUp() {
        Y0()
        updateSignInBanner(true)
    }

    override fun onSignedIn() {
        Y0()
        updateSignInBanner(true)
    }

    override fun onTerritoryChanged(territoryName: String,
                   currentTerritoryParameters: TerritoryParameters) {
        if (p0()) {
            val center = AppConfig.territory.center
            MapHelpers.animateTo(mapDelegate,
                LatLng(center.latitude, center.longitude)
            )
        }
    }

    /**
     * The location permission is asked for only once. The stored boolean marks that the prompt was
     * already shown, so a denial is not followed by new prompts on later map loads.
     */
    override fun onMapInitialized() {
        if (!Utils.hasLocationPermission(P0())) {
            if (!(AppContext.preferences().store as SharedPreferences).getBoolean("app_user_map_settings_nodes_display", false)) {
                (AppContext.preferences().store as SharedPreferences).edit().putBoolean(
                    "app_user_map_settings_nodes_display", true
                ).apply()
                Utils.requestLocationPermission(this)
                AppState.analytics?.trackEvent(
                    PopupName.NATIVE_POPUP.value(),
                    TrackingAction.APPEAR,
                    mapOf("From" to screenName,
                        "Type" to getString(2131886370)))
            }
        } else {
            requestUserLocation()
        }
        // Centering is done both before and after the node manager setup. With no known location,
        // both calls do nothing.
        centerOnUserLocation(false)
        val googleMap = mapDelegate.googleMap
        // Without a GoogleMap, mNodesInMapManager stays uninitialized. Code that uses it without
        // an isInitialized check would then fail.
        if (googleMap != null) {
            val markers = NodeClusterManager(P0(), googleMap, this)
            mNodesInMapManager = NodesInMapManager(mapDelegate, markers)
        }
        val nodesRepository = AppState.nodesRepository
        // Held weakly, so the repository does not keep this fragment alive.
        nodesRepository.observers.listeners.add(WeakReference(this))

        centerOnUserLocation(false)
        // Re-sends the current search state, so didUpdateState runs now that the map exists.
        AppState.search().notifyChanged()
    }

    override fun onMapMoved() {

    }

    override fun I0() {
        super.I0()
        Y0()
        updateSignInBanner(AppState.account().isLoggedIn())
    }

    override fun L0() {
        super.L0()
        // Dismisses any open sign-up sheet so it is not left behind when leaving.
        signUpBottomSheet?.let { it.mSignUpView.dismiss() }
    }

    override fun onFixedLineDetailsClosed(proposition: FixedLineProposition?) {
        if (!this::mapDelegate.isInitialized) return
        Utils.gone(binding!!.imageViewMapBack)
        val focusArea = MapDelegate.mapFocusArea
        mapDelegate.googleMap?.L(MapHelpers.zoomTo(focusArea, 16.0f))
    }

    override fun onPropositionUpdated(proposition: Proposition) {
        // The map is updated only when at least one search option is selected.
        if (AppState.search().params.options.any { it.isSelected }) {
            val selection = AppState.search().selection()
            when (proposition) {
                is OnDemandProposition -> {
                    val departure = selection.itinerary!!.origin.coordinates
                    val arrival = selection.itinerary!!.destination.coordinates
                    val departureFL = proposition.pickupNode()
                    val arrivalFL = proposition.dropoffNode()
                    // This check comes after the non-null itinerary reads. If mapDelegate is not
                    // ready, those reads still run before the return.
                    if (!this::mapDelegate.isInitialized) return
                    MapHelpers.fitBounds(mapDelegate,
                        LatLng(departure.coordinates.latitude, departure.longitude),
                        LatLng(arrival.coordinates.latitude, arrival.longitude)
                    )
                    // Walking paths are drawn only when both nodes have coordinates. Without them,
                    // only the bounds are fitted.
                    if (departureFL.place.hasCoordinates() && arrivalFL.place.hasCoordinates()) {
                        MapHelpers.drawWalkingPaths(mapDelegate,
                            P0(),
                            departure,
                            departureFL,
                            arrivalFL,
                            arrival
                        )
                    }
                }
                is FixedLineProposition -> displayFixedLine(proposition.departureStop().place,
                    proposition.arrivalStop().place)
            }
        }
    }

    /**
     * View bindings are dropped here. Any code that later uses binding!! or toolbarBinding!! would
     * throw.
     */
    override fun z0() {
        super.z0()
        binding = null
        toolbarBinding = null
        signUpBottomSheet?.let { it.mSignUpView.dismiss() }
    }

    override fun onBookingCancelled(booking: Booking?) {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                     grantResults: IntArray) {
        // Request code 1 is the location request. Nodes are refetched whether or not the
        // permission was granted.
        if (requestCode == 1) {
            // An empty result array means the request was interrupted, so it is treated as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0]
                == Manifest.permission.ACCESS_FINE_LOCATION) {
                requestUserLocation()
                centerOnUserLocation(false)
            } else {
                // On denial, a dialog offers to redirect to the app settings, since the system may
                // not prompt again.
                val context = P0()
                val builder = C3.e_2(context)
                val params = builder.m as i.c_2
                params.d = context.getString(2131886463)
                params.f = context.getString(2131886726)
                params.c = context.getDrawable(2131165744)
                builder.l(context.getString(2131886239), SettingsRedirectListener(2, context))
                builder.k(context.getString(2131886245), null)
                builder.m()
            }
            CoroutineScope(L_2.b).launch {
                AppState.nodesRepository.fetchNodes()
            }
        }
    }

    private fun requestUserLocation() {
        Utils.requestCurrentLocation(P0(),
            LocationRequests.HOME, LocationCallback(4,
                this
            ))
    }

    /**
     * Does nothing when no location is known yet. shouldAnimate picks an animated move over an
     * immediate jump.
     */
    private fun centerOnUserLocation(shouldAnimate: Boolean) {
        val userLocation = LocationStore.lastLocation
        if (userLocation != null) {
            if (this::mapDelegate.isInitialized) {
                mapDelegate.showUserLocation()
            }
            val userPosition = LatLng(userLocation.latitude, userLocation.longitude)
            if (this::mapDelegate.isInitialized) {
                if (shouldAnimate) MapHelpers.animateTo(mapDelegate, userPosition) else {
                    MapHelpers.moveTo(mapDelegate, userPosition)
                }
            }
        }
    }

    override fun onFixedLineSelected(proposition: FixedLineProposition?) {
        val search = AppState.search()
        search.selection().proposition = proposition
        search.notifyChanged()
    }

    override fun onDepartureFieldClicked() {}

    override fun onArrivalFieldClicked() {}

    override fun onAccountRequested() {
        android.support.v4.media.session.b_2.T(this,
            Screen.account, null)
    }

    override fun onRecentBookingSelected(booking: Booking?) {}

    override fun onBookingRated(bookingRated: Booking) {
        mHomeBottomSheet.lastBooking = null
        mHomeBottomSheet.lastProposition = null
        mHomeBottomSheet.reload()
        AppState.account().markRated(bookingRated)
        loadLastBookings()
    }

    fun openAddressSearch(keywords: String?, isFromInput: Boolean) {
        val extras = HashMap<String, Any>()
        extras["extra-is-from-input"] = isFromInput
        // Empty keywords are left out, so the search screen opens with no prefilled input.
        if (keywords != null && keywords.length != 0) {
            extras["extra-input"] = keywords
        }
        android.support.v4.media.session.b_2.T(this,
            Screen.autocomplete, extras)
    }

    override fun onDropoffFocused(dropoff: Node, searchScreenName: String?) {
        val t = dropoff.place
        val dropoffLatLng = LatLng(t.latitude, t.longitude)
        showMapBackButton()
        MapHelpers.fitBounds(mapDelegate, dropoffLatLng)
    }

    /**
     * Replaces all node markers. Clearing the cluster manager before adding the new list keeps the
     * map from stacking duplicate markers on each load.
     */
    override fun onNodesLoaded(nodes: ArrayList<*>) {
        val manager = mNodesInMapManager
        val mapOwner = manager.mapDelegate as MapDelegate
        // The method exits before any marker work if the map is not ready.
        if (mapOwner.googleMap == null)
            return

        val nma = manager.markers as NodeClusterManager
        nma.nodeTypes = HashMap()
        val markerOptionsList: ArrayList<NodeMarker> = arrayListOf()
        for (node in (nodes as ArrayList<Node>)) {
            val nodePoint = LatLng(node.place.latitude, node.place.longitude)
            markerOptionsList.add(NodeMarker(node.name, nodePoint, node))
            nma.nodeTypes[node] = MarkerType.NODE
        }
        nma.c()
        nma.b(markerOptionsList)
        nma.d()
        val googleMap = mapOwner.googleMap

        if (googleMap != null) {
            // The cluster manager takes the map's camera and marker callbacks so clustering
            // follows zoom.
            googleMap.S(nma)
            googleMap.Q(nma)
            val clickListener = NodeClickListener(mapOwner, 1, googleMap)
            nma.v = clickListener
            (nma.p as G4.i_2).n = clickListener
        }
    }

    override fun onDepartureFocused(departure: Place) {
        val t = departure.coordinates
        val departureLatLng = LatLng(t.latitude, t.longitude)
        showMapBackButton()
        MapHelpers.fitBounds(mapDelegate, departureLatLng)
    }

    override fun onBookingDetailsRequested(booking: Booking?, s: String?) {

    }

    override fun onMyLocationClicked() {
        if (Utils.hasLocationPermission(P0())) {
            requestUserLocation()
            centerOnUserLocation(true)
        } else {
            Utils.requestLocationPermission(this)
            AppState.analytics?.trackEvent(PopupName.NATIVE_POPUP.value(),
                TrackingAction.APPEAR,
                mapOf("From" to screenName,
                    "Type" to getString(2131886370)))
        }
    }

    override fun onRatingDismissed() {
        mHomeBottomSheet.lastBooking = null
        mHomeBottomSheet.lastProposition = null
        mHomeBottomSheet.reload()
        loadLastBookings()
    }

    override fun onLastBookingDismissed() {
        mHomeBottomSheet.lastBooking = null
        mHomeBottomSheet.lastProposition = null
        mHomeBottomSheet.reload()
        loadLastBookings()
    }

    override fun onContentRefreshRequested() {
        mHomeBottomSheet.content?.refresh()
    }

    override fun onFavoritePlaceSelected(b1: Place?, i1: Int, s: String?) {
        val props = HashMap<String, Any?>()
        props["Type"] = s
        // Positions are sent 1-based. For example, index 0 is tracked as item 1.
        props["Item"] = i1 + 1
        AppState.analytics?.trackEvent(screenName,
            TrackingAction.SELECT, props)
        // A non-null place fills the arrival once a departure is set, and fills the departure
        // otherwise. A null place means the "add" slot, which needs a signed-in account.
        if (b1 != null) {
            val search = AppState.search()
            when (search.state) {
                SearchState.DEPARTURE_SET -> search.params.arrival = b1
                else -> search.params.departure = b1
            }
            search.notifyChanged()
            return
        }
        if (AppState.account().isLoggedIn()) {
            android.support.v4.media.session.b_2.T(this,
                Screen.editFavorites, null)
        } else {
            signUpBottomSheet = SignUpBottomSheet(Q0(), this)
            signUpBottomSheet?.show()
        }
    }

    override fun onAddFavoriteClicked(s: String?) {
        AppState.analytics?.trackClick(screenName, s, null, null)
        if (AppState.account().isLoggedIn()) {
            android.support.v4.media.session.b_2.T(this,
                Screen.editFavorites, null)
        } else {
            signUpBottomSheet = SignUpBottomSheet(Q0(), this)
            signUpBottomSheet?.show()
        }
    }

    /**
     * The contact menu appears only when a phone number or an email is available. The settings
     * value wins when it is non-empty; otherwise the territory value is used.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val settingsPhone = AppConfig.settings.contact.phoneNumber
        // Only an empty settings phone number falls back to the territory number.
        val phone: String? = if (settingsPhone.length == 0) AppConfig.territory.contact.phoneNumber else settingsPhone
        if (phone.isNullOrEmpty()) {
            val settingsEmail = AppConfig.settings.contact.email
            val email: String? = if (settingsEmail.length == 0) AppConfig.territory.contact.email else settingsEmail
            if (email.isNullOrEmpty()) {
                return
            }
        }
        inflater.inflate(2131623937, menu)
        val item = menu.getItem(0)
        val activity = P0()
        val drawable = P0().getDrawable(2131165739)!!
        Drawables.tint(Drawables.colorStateList(P0().getColor(2131034180)), activity, drawable)
        item.icon = drawable
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        AppState.analytics?.trackClick(
            screenName,
            getString(2131886080),
            null,
            null
        )
        val extras = HashMap<String, Any>()
        extras["extra-title"] = Screen.getTitle(Q0(), "Menu_CONTACT")!!
        extras["extra-fragment-class"] = (Screen.findScreen("Menu_CONTACT")!! as FragmentMenuEntry).createFragment().javaClass
        android.support.v4.media.session.b_2.T(this, Screen.container, extras)
        // Returning false does not consume the item, so it can still be handled further up.
        return false
    }

    override fun onBookingsListClosed() {

    }

    /**
     * Existing zone overlays are removed first, so repeated loads do not stack polygons.
     */
    override fun onZonesLoaded(zones: ArrayList<*>) {
        for (polygon in mapDelegate.zonePolygons) {
            polygon.remove()
        }
        for (outline in mapDelegate.zoneOutlines) {
            outline.remove()
        }
        for (zone in (zones as ArrayList<Zone>)) {
            // Zones with this exact name are skipped and not drawn. Only type ordinals 0 and 1 are
            // drawn.
            if (zone.name != "Rabattement") {
                when (zone.type.ordinal) {
                    0 -> {
                        MapHelpers.drawZone(mapDelegate,
                            zone.points, AppContext.get().getColor(2131034180),
                            AppContext.get().getColor(2131034180))
                    }
                    1 -> {
                        MapHelpers.drawZone(mapDelegate,
                            zone.points, AppContext.get().getColor(2131034180),
                            AppContext.get().getColor(2131034180))
                    }
                }
            }
        }
    }

    /**
     * Only has an effect once a fixed-line sheet has existed. It collapses the sheet and shows the
     * back arrow over the map.
     */
    private fun showMapBackButton() {
        if (this::mFixedLineDetailsBottomSheet.isInitialized) {
            mFixedLineDetailsBottomSheet.collapse()
            Utils.visible(binding!!.imageViewMapBack)
            binding!!.imageViewMapBack.setOnClickListener(HomeClickListener(this, 1))
        }
    }

    override fun onDestinationFocused(destination: Place) {
        val t = destination.coordinates
        val destinationLatLng = LatLng(t.latitude, t.longitude)
        showMapBackButton()
        MapHelpers.fitBounds(mapDelegate, destinationLatLng)
    }

    override fun onNodesLoadingFailed(i1: Int, error: String) {
    }

    override fun onZonesLoadingFailed(i1: Int, error: String) {
    }

    override fun onPickupFocused(pickup: Node, s: String?) {
        val t = pickup.place
        val pickupLatLng = LatLng(t.latitude, t.longitude)
        showMapBackButton()
        MapHelpers.fitBounds(mapDelegate, pickupLatLng)
    }

    override fun onSearchInputChanged(s: String?, s1: String?) {}
    override fun onPassengersChanged() {}
    override fun onDatesChanged() {}

    /**
     * The location permission is checked twice. Inside the first check the second is always true,
     * so its else branch does not run in practice.
     */
    override fun onWalkToPickupRequested(pickup: Node, s: String?) {
        if (Utils.hasLocationPermission(Q0())) {
            requestUserLocation()
            val pickupLatLng = LatLng(pickup.place.latitude, pickup.place.longitude)
            if (Utils.hasLocationPermission(Q0())) {
                // The route needs a location that is already known. requestUserLocation runs
                // asynchronously, so the first tap may draw nothing.
                LocationStore.lastLocation?.let { userLocation ->
                    val userPosition = LatLng(userLocation.latitude,
                        userLocation.longitude
                    )
                    mapDelegate.drawWalkingRoute(Q0(), userPosition,
                        pickupLatLng,
                        RouteType.WALK_FROM_GEOLOCATION
                    )
                    mapDelegate.showUserLocation()
                    MapHelpers.fitBounds(mapDelegate, userPosition, pickupLatLng)
                }
            } else {
                Utils.requestLocationPermission(this)
                AppState.analytics?.trackEvent(
                    PopupName.NATIVE_POPUP.value(),
                    TrackingAction.APPEAR,
                    mapOf("From" to screenName,
                        "Type" to getString(2131886370)))
            }
        } else {
            Utils.requestLocationPermission(this)
        }
    }

    override fun onBackRequested() {
        // From the initial state, back closes the whole task instead of popping a screen.
        if (currentState == SearchState.INITIAL) {
            P0().finishAffinity()
            AppState.analytics?.trackClick(screenName,
                getString(2131886265), null, null)
        } else {
            goBack()
        }
    }

    /**
     * This mirrors the last state passed to didUpdateState. goBack and onBackRequested read it
     * instead of the search object.
     */
    private var currentState: SearchState = SearchState.INITIAL

    fun didUpdateState(s: SearchState) {
        currentState = s
        // Recent bookings are loaded only for signed-in accounts. loadLastBookings also checks
        // that the state is INITIAL.
        if (AppState.account().isLoggedIn()) {
            loadLastBookings()
        }
        if (tracker != null) {
            // A new layout listener is added on every state change. It sizes the banner after the
            // next layout pass.
            binding!!.viewBanner.let { banner ->
                val viewTreeObserver = banner.viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(
                    BannerLayoutListener(viewTreeObserver, banner, this@HomeFragment, banner)
                )
            }
        }
        // Every state except node selection starts from an empty map. Node selection keeps the
        // node markers that were tapped.
        if (s != SearchState.NODE_SELECTION && this::mapDelegate.isInitialized) {
            mapDelegate.clearMarkers()
            mapDelegate.walkingPolyline?.c()
            mapDelegate.walkingPolyline = null
            mapDelegate.routePolyline?.c()
            mapDelegate.routePolyline = null
            mapDelegate.clearPickups()
            mapDelegate.clearDropoffs()
            mapDelegate.clearFixedLineMarkers()
            mapDelegate.clearRoute()
            mapDelegate.googleMap?.x()
        }
        // Nodes are refetched only in the early search states, and only once the node manager
        // exists.
        if (listOf(SearchState.INITIAL,
                SearchState.DEPARTURE_SET,
                SearchState.DESTINATION_SET
            ).contains(currentState)
            && this::mNodesInMapManager.isInitialized
        ) {
            AppState.nodesRepository.fetchNodes()
        }
        if (AppConfig.settings.features.showAllNodes && currentState == SearchState.INITIAL) {
            AppState.nodesRepository.fetchAllNodes()
        }
        updateSignInBanner(AppState.account().isLoggedIn())
        // Default layout for every state: the bottom sheet is hidden and the actions block is
        // shown. Branches that need the sheet switch it back with showBottomSheet.
        Utils.gone(binding!!.blockBottomSheet)
        Utils.visible(binding!!.blockActions)
        Utils.gone(binding!!.imageViewMapBack)
        // The branches follow SearchState ordinals. goBack and the branches below rely on the same
        // numbering, so reordering the enum changes which screen each state builds.
        when (s.ordinal) {
                    0 -> {
                        AppState.analytics?.trackScreen(screenName)
                        // The initial state resets the search parameters and rebuilds the home
                        // sheet with the current booking, when there is an authenticated session.
                        AppState.search().params.reset()
                        toolbarBinding!!.toolbar.setBackgroundColor(Q0().getColor(2131034180))
                        val activity = P0()
                        val menuIcon = P0().getDrawable(2131165752)!!
                        Drawables.tint(Drawables.colorStateList(P0().getColor(2131034180)), activity, menuIcon)
                        toolbarBinding!!.toolbar.navigationIcon = menuIcon
                        (P0() as MainActivity).enableDrawer()
                        mHomeBottomSheet = HomeBottomSheet(
                            P0(),
                            (AppState.session as? AuthenticatedSession)?.currentBooking,
                            this,
                            this,
                            this,
                            this,
                            this,
                            binding!!.blockBottomSheet
                        )
                        showBottomSheet()
                    }
                    1 -> {
                        setBackNavigation()
                        // This branch needs a selected node. A null value here throws.
                        val selectedNode = AppState.search().selectedNode!!
                        NodeActionsView(
                            P0(),
                            binding!!.blockActions,
                            selectedNode,
                            this
                        )
                    }

                    2 -> {
                        setBackNavigation()
                        showSearchParameters(false)
                        val departure = AppState.search().params.departure
                        // The marker is placed only when the departure has coordinates. A Node
                        // departure is drawn as a pickup, and any other place as a departure pin.
                        if (departure?.place()?.hasCoordinates() == true) {
                            val params = AppState.search().params
                            val nodeType =
                                if (params.departure is Node) {
                                    MarkerType.PICKUP
                                } else {
                                    MarkerType.DEPARTURE
                                }
                            mapDelegate.clearDeparture()
                            val stopPosition = LatLng(
                                params.departure!!.place().latitude, params.departure!!.place().longitude)
                            mapDelegate.addMarker(nodeType, params.departure!!.label(),
                                stopPosition, null, true)
                            MapHelpers.moveTo(mapDelegate, stopPosition)
                            val selectedDeparture = AppState.search().params.departure
                            if (selectedDeparture is Node) {
                                mNodesInMapManager.selectPickup(selectedDeparture)
                            }
                        }
                    }

                    3 -> {
                        setBackNavigation()
                        showSearchParameters(false)
                        val arrival = AppState.search().params.arrival
                        // Same as the departure branch: a Node arrival is drawn as a dropoff, and
                        // any other place as an arrival pin.
                        if (arrival?.place()?.hasCoordinates() == true) {
                            val params = AppState.search().params
                            val nodeType =
                                if (params.arrival is Node) {
                                    MarkerType.DROPOFF
                                } else {
                                    MarkerType.ARRIVAL
                                }
                            mapDelegate.clearArrival()
                            val stopPosition = LatLng(
                                params.arrival!!.place().latitude, params.arrival!!.place().longitude)
                            mapDelegate.addMarker(nodeType, params.arrival!!.label(),
                                stopPosition, null, true)
                            MapHelpers.moveTo(mapDelegate, stopPosition)
                            val selectedArrival = AppState.search().params.arrival
                            if (selectedArrival is Node) {
                                mNodesInMapManager.selectDropoff(selectedArrival)
                            }
                        }
                    }

                    4 -> {
                        if (AppState.account().isLoggedIn()) {
                            // Passengers with a negative type id are treated as invalid. They
                            // trigger a reset and another state notification before the form is
                            // shown.
                            val invalidPassengers = AppState.search().params.passengers.count { pax -> pax.typeId < 0 }
                            if (invalidPassengers > 0) {
                                AppState.search().params.resetPassengers()
                                AppState.search().notifyChanged()
                            }
                        }
                        setBackNavigation()
                        showSearchParameters(true)
                        clearNodeMarkers()
                        val params = AppState.search().params
                        // Both departure and arrival must be set in this state. A null value
                        // throws.
                        val departure = params.departure!!.place()
                        val departurePosition =
                            LatLng(departure.coordinates.latitude, departure.coordinates.longitude)
                        val arrival = params.arrival!!.place()
                        val arrivalPosition =
                            LatLng(arrival.coordinates.latitude, arrival.coordinates.longitude)
                        val initialOriginNodeType =
                            if (params.departure is Node) {
                                MarkerType.PICKUP
                            } else {
                                MarkerType.DEPARTURE
                            }
                        val initialArrivalNodeType =
                            if (params.arrival is Node) {
                                MarkerType.DROPOFF
                            } else {
                                MarkerType.ARRIVAL
                            }
                        if (LocationStore.lastLocation != null && this::mapDelegate.isInitialized) {
                            mapDelegate.showUserLocation()
                        }
                        // The map is fitted before markers are cleared and redrawn. The new
                        // markers land inside the view that was already fitted.
                        MapHelpers.fitBounds(mapDelegate, departurePosition, arrivalPosition)
                        mapDelegate.run {
                            clearMarkers()
                            walkingPolyline?.c()
                            walkingPolyline = null
                            routePolyline?.c()
                            routePolyline = null
                            clearPickups()
                            clearDropoffs()
                            clearFixedLineMarkers()
                            clearRoute()
                        }
                        mapDelegate.run {
                            val departureCoords =
                                LatLng(departure.coordinates.latitude,
                                    departure.coordinates.longitude)
                            val arrivalCoords =
                                LatLng(arrival.coordinates.latitude,
                                    arrival.coordinates.longitude)
                            addMarker(initialOriginNodeType, departure.name,
                                departureCoords, null, false
                            )
                            addMarker(initialArrivalNodeType, arrival.name,
                                arrivalCoords, null, false
                            )
                            drawItinerary(departureCoords, arrivalCoords, null)
                        }
                    }
                    5 -> {
                        setBackNavigation()
                        clearNodeMarkers()
                        val searchDate = AppState.search().selection().date
                        val tripRequest = AppState.search().selection().proposition
                        // The default selection index is the number of passengers that are not
                        // valid. For example, 4 passengers with 3 valid gives index 1.
                        val pos = AppState.search().params.let {
                            it.passengers.size - it.validPassengerCount()
                        }
                        val hashMap = arguments?.getSerializable("extra-hashmap") as? HashMap<String, Any?>
                        // An edited proposition passed in the arguments is used only once: it is
                        // removed after reading. Its presence switches the index to the stored
                        // selectedPropositionIndex.
                        val editedProposition: Proposition? = if (hashMap != null) {
                            val proposition = hashMap["extra-proposition"] as? Proposition
                            (arguments?.getSerializable("extra-hashmap") as? HashMap<String, Any?>)?.remove(
                                "extra-proposition"
                            )
                            proposition
                        } else {
                            null
                        }
                        val selectedIndex: Int = if (editedProposition != null) AppState.search().params.selectedPropositionIndex else pos
                        PropositionsView(
                            P0(),
                            this,
                            binding!!.blockActions,
                            AppState.search().selection().segments(),
                            selectedIndex,
                            AppState.search().params.validPassengerCount(),
                            AppState.search().params.maxPassengers(),
                            AppState.search().params.isEditing(),
                            tripRequest
                        )
                        P0().title = io.sentry.config.a_2.G(searchDate)
                    }
                    6 -> {
                        // This state needs the selected proposition to be a FixedLineProposition.
                        // Any other value makes the cast throw.
                        val fixedLine = AppState.search().selection().proposition!! as FixedLineProposition
                        displayFixedLine(fixedLine.departureStop().place,
                            fixedLine.arrivalStop().place)
                        val sheet = FixedLineDetailsBottomSheet(
                            Q0(),
                            binding!!.blockBottomSheet,
                            null, this,
                            this
                        )
                        showFixedLineDetails(sheet, fixedLine)
                        mFixedLineDetailsBottomSheet = sheet
                        P0().title = Q0().getString(2131886799)
                        showBottomSheet()
                    }
            else -> {
            }
        }
    }

    /**
     * Empties the cluster and detaches its marker click handling from the map. This needs the node
     * manager to be initialized.
     */
    private fun clearNodeMarkers() {
        mNodesInMapManager.run {
            val nma = markers as NodeClusterManager
            nma.c()
            nma.b(arrayListOf())
            nma.d()
            (mapDelegate as MapDelegate).googleMap?.Q(null)
            clearSelection()
        }
    }

    /**
     * Builds the fixed-line details view into the sheet's container and replaces whatever was
     * there before.
     */
    private fun showFixedLineDetails(sheet: FixedLineDetailsBottomSheet, fixedLine: FixedLineProposition) {
        val container = sheet.container as ViewGroup
        val context = sheet.context
        val detailsView = FixedLineDetailsView(context, container, sheet.listener)
        container.removeAllViews()
        val details = detailsView.binding
        container.addView(details.root)
        val blockBookingTags = details.blockBookingTags
        detailsView.tagsWidget = DetailsWidget(context, blockBookingTags, proposition = fixedLine)
        // The departure delay row is shown only for a delay above zero. A zero or negative delay
        // leaves the row in its default state, and a null delay hides it.
        fixedLine.departureDelay()?.let { delay ->
            if (delay.toInt() > 0) {
                detailsView.showDepartureDelay()
                val template = context.getString(2131886582)
                details.textDepartureDelay.text = Strings.format(template, fixedLine.departureDelay())
                details.textDepartureStop.text = fixedLine.departureStop().name
                details.layoutDepartureStop.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 5))
                details.blockDepartureStop.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 6))
            }
        } ?: detailsView.hideDepartureDelay()
        details.imageDeparture.setImageDrawable(context.getDrawable(2131166021))
        details.textOrigin.text = fixedLine.origin.name
        fixedLine.mainLeg()?.let { detailsView.setLine(it.lineName) }
        fixedLine.mainLeg()?.let { leg ->
            val style = leg.style
            val lineBadge = details.textLineName
            lineBadge.text = style.name
            lineBadge.setEms(2)
            lineBadge.gravity = 17
            val textColor = style.textColor
            // Style colors are hex without a leading '#'. An empty text color falls back to black,
            // and an empty background leaves the default.
            lineBadge.setTextColor(if (textColor == "") Color.parseColor("#000000") else Color.parseColor("#".plus(textColor)))
            val backgroundColor = style.backgroundColor
            if (backgroundColor != "") {
                lineBadge.setBackgroundColor(if (backgroundColor == "") Color.parseColor("#000000")
                    else Color.parseColor("#".plus(backgroundColor)))
            }
            Utils.visible(lineBadge)
        }
        details.imageDeparture.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 4))
        details.blockDeparture.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 3))
        details.textAction.text = context.getString(2131886184)
        detailsView.showAction()
        details.textAction.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 9))
        details.imageArrival.setImageDrawable(context.getDrawable(2131166020))
        details.textDestination.text = fixedLine.destination.name
        // Last leg of the trip that is not a walk
        val lastRideLeg = fixedLine.legs.reversed().firstOrNull { it.mode != TransportMode.walking }
        if (lastRideLeg != null) {
            details.textArrivalTime.text = io.sentry.config.a_2.K(lastRideLeg.arrivalTime)
        }
        details.imageArrival.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 7))
        details.blockArrival.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 1))
        val duration = fixedLine.mainLeg()?.duration
        val durationTemplate = context.getString(2131886485)
        val durationText = details.textDuration
        durationText.text = Strings.format(durationTemplate, duration)
        durationText.typeface = Typeface.DEFAULT_BOLD
        durationText.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 2))
        // Unlike departure, any non-null arrival delay is shown, including zero.
        fixedLine.arrivalDelay()?.let {
            detailsView.showArrivalDelay()
            val template = context.getString(2131886582)
            details.textArrivalDelay.text = Strings.format(template, fixedLine.arrivalDelay())
            details.textArrivalStop.text = fixedLine.arrivalStop().name
            details.layoutArrivalStop.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 0))
            details.blockArrivalStop.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 8))
        } ?: detailsView.hideArrivalDelay()
        val tagsManager = FlexboxLayoutManager(context)
        tagsManager.h1(0)
        // The field is set to 0 only when it differs, so the relayout call runs just on a change.
        if (tagsManager.C != 0) {
            tagsManager.C = 0
            tagsManager.C0()
        }
        val tagsList = details.recyclerTags
        tagsList.layoutManager = tagsManager
        tagsList.adapter = DetailsAdapter(context, fixedLine.tags(), 3)
        var dateText = io.sentry.config.a_2.G(fixedLine.departureDate)
        // The first letter of the formatted date is capitalized. An empty string is left
        // unchanged.
        if (dateText.length > 0) {
            dateText = Character.toUpperCase(dateText[0]).toString() + dateText.substring(1)
        }
        details.textDate.text = dateText
        val legsList = details.recyclerLegs
        legsList.layoutManager = LinearLayoutManager(context)
        legsList.adapter = DetailsAdapter(context, fixedLine.legs, 4)
        Utils.gone(details.blockRideDetails)
        Utils.visible(details.dividerFixedLineLink)
        val root = details.root
        val infoText = details.textFixedLineInfo
        infoText.text = Strings.format(root.context.getString(2131886456), "Sample Shuttle")
        Utils.visible(infoText)
        val link = details.linkFixedLine
        link.text = root.context.getString(2131886252)
        Utils.visible(link)
        link.setOnClickListener(FixedLineLinkListener(detailsView, 3))
        Utils.invisible(details.blockIntermediateStops)
        detailsView.hideIntermediateStops()
        Utils.visible(details.blockFixedLineInfos)
        Utils.gone(details.blockActions)
        Utils.gone(details.blockDrtInfos)
        val tooltipText = context.getString(2131886736)
        val tooltip = details.upcomingTooltipInfo
        Utils.visible(tooltip)
        tooltip.setMessage(tooltipText)
        sheet.detailsView = detailsView
        sheet.content = sheet.sheetBinding().blockContent
        sheet.setUpHeader()
        val header = sheet.header as ViewGroup
        DetailsWidget(context, header, sheet.bottomSheetListener, null)
        Utils.setMargins(header, 0, 0, 0, 0)
    }

    private fun showBottomSheet() {
        Utils.gone(binding!!.blockActions)
        Utils.visible(binding!!.blockBottomSheet)
    }

    private fun setBackNavigation() {
        toolbarBinding!!.toolbar.setBackgroundColor(Q0().getColor(2131034180))
        val activity = P0()
        val backIcon = P0().getDrawable(2131165636)!!
        Drawables.tint(Drawables.colorStateList(P0().getColor(2131034180)), activity, backIcon)
        toolbarBinding!!.toolbar.navigationIcon = backIcon
        toolbarBinding!!.toolbar.setNavigationOnClickListener(HomeClickListener(this, 2))
    }

    private fun showSearchParameters(editable: Boolean) {
        SearchParametersView(P0(), this, binding!!.blockActions, AppState.search().params, editable)
    }

    /**
     * The banner text and link are set on each call while signed out. The leading space separates
     * the link from the preceding text.
     */
    private fun updateSignInBanner(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            Utils.gone(binding!!.bannerNotSignin)
        } else {
            Utils.visible(binding!!.bannerNotSignin)
            binding!!.textView23.setText(2131886548)
            binding!!.signinLink.text = String.format(" %s", Q0().getString(2131886547))
            binding!!.signinLink.setOnClickListener(HomeClickListener(this, 0))
        }
    }

    private fun displayFixedLine(departure: Place,
                    arrival: Place) {
        // Markers are added and the map is fitted again, so the final bounds cover both pins.
        if (!this::mapDelegate.isInitialized) return
        val departureLatLng = LatLng(departure.coordinates.latitude, departure.longitude)
        val arrivalLatLng = LatLng(arrival.coordinates.latitude, arrival.longitude)
        MapHelpers.fitBounds(mapDelegate, departureLatLng, arrivalLatLng)
        P0()
        mapDelegate.run {
            val departurePin = LatLng(departure.coordinates.latitude, departure.coordinates.longitude)
            val arrivalPin = LatLng(arrival.coordinates.latitude, arrival.coordinates.longitude)
            addMarker(MarkerType.DEPARTURE_FIXED_LINE, departure.name, departurePin, null, false)
            addMarker(MarkerType.ARRIVAL_FIXED_LINE, arrival.name, arrivalPin, null, false)
            drawItinerary(departurePin, arrivalPin, null)
            MapHelpers.fitBounds(this, departurePin, arrivalPin)
        }
    }

    fun goBack() {
        val ordinal = currentState.ordinal
        // Ordinals 2, 3 and 4 are the search-form states and are tracked under the search-ride
        // screen. Ordinal 5 is tracked under the propositions screen and may leave early when
        // editing.
        if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
            if (ordinal == 5) {
                AppState.analytics?.trackClick(
                    ScreenName.PROPOSITIONS.value(),
                    getString(2131886265),
                    null,
                    null
                )
                // When editing an existing ride, back goes to ride edition instead of stepping the
                // search state back. The early return skips the state reset below.
                if (AppState.search().params.isEditing()) {
                    val search = AppState.search()
                    // The stored state and the fragment's view are set separately. didUpdateState
                    // is called directly, so the screen is rebuilt before navigating away.
                    search.state = SearchState.PARAMETERS_SET
                    didUpdateState(SearchState.PARAMETERS_SET)
                    android.support.v4.media.session.b_2.T(this,
                        Screen.modifyBooking, null)
                    return
                }
            }
        } else {
            AppState.analytics?.trackClick(
                ScreenName.SEARCH_RIDE.value(),
                getString(2131886265),
                null,
                null
            )
        }
        val title = Screen.getTitle(P0(), Screen.homeMap.name)
        if (title != null) {
            P0().title = title
        }
        val search = AppState.search()
        // Each state clears only the input that led into it, so one back step returns to the
        // previous state. For example, ordinal 3 drops the arrival and leaves the departure in
        // place.
        when (search.currentState().ordinal) {
            1 -> search.selectedNode = null
            2 -> search.params.departure = null
            3 -> search.params.arrival = null
            4 -> {
                val params = search.params
                params.departure = null
                params.arrival = null
                params.resetPassengers()
                search.params.dates = listOf(Date())
                AppState.filters().reset()
            }
            5 -> search.params.options = emptyList()
            6 -> search.selection().proposition = null
            else -> {}
        }
        // notifyChanged runs after the field is cleared, so listeners see the earlier state.
        search.notifyChanged()
        // The node selections are cleared on every back step. This needs mNodesInMapManager to be
        // set, which only happens once the map is initialized with a non-null GoogleMap.
        mNodesInMapManager.selectedPickup = null
        mNodesInMapManager.selectedDropoff = null
        mNodesInMapManager.selectedNode = null
    }

    /**
     * Only fetches while the search is at INITIAL. Other states ignore the call.
     */
    fun loadLastBookings() {
        if (AppState.search().state == SearchState.INITIAL) {
            val api = AppState.api()
            val onSuccess = LastBookingsCallback(7, this)
            val onError = LastBookingsFailure(3, this)
            val params = HashMap<String, Any>()
            params["limit"] = 3
            params["offset"] = 2
            api.request(HttpMethod.GET, "get-customer-last-bookings", null, params, false,
                JsonResponseHandler(5, onSuccess), ErrorResponseHandler(onError, 4))
        }
    }

    override fun onPropositionBooked(g1: OnDemandProposition) {
        val propositions = ArrayList<Any>()
        propositions.add(g1)
        val bundle = HashMap<String, Any>()
        bundle["extra-propositions-list"] = propositions
        AppState.search().selection().proposition = g1
        // When editing, the booked proposition goes back to ride edition. Otherwise it goes to
        // payment when the price is above zero, or straight to confirmation when free. Guests get
        // the sign-up sheet instead.
        if (AppState.search().params.isEditing()) {
            android.support.v4.media.session.b_2.T(this,
                Screen.modifyBooking, null)
        } else {
            if (AppState.account().isLoggedIn()) {
                if (g1.price > 0.0) {
                    android.support.v4.media.session.b_2.T(this,
                        Screen.velbeBex, bundle)
                } else {
                    android.support.v4.media.session.b_2.T(this,
                        Screen.freeRide, bundle)
                }
            } else {
                signUpBottomSheet =
                    SignUpBottomSheet(P0(), this)
                    .apply { show() }
            }
        }
    }
}
