/*
 * Runs the home map screen. It shows a map child fragment, a sign-in banner and two content areas,
 * blockActions and blockBottomSheet, and only one of those two areas is visible at a time.
 * onCreateView builds the view binding. onViewCreated registers this fragment with the search and
 * login objects and adds the map fragment. onReady runs once the map exists: it builds the node
 * cluster manager and re-sends the search state. Callbacks change fields of
 * AppState.getTokenRequest() and then call notifyStateChanged. updateState records the state,
 * clears map overlays and rebuilds the panel for that state, and goBack undoes one step the same
 * way. The lateinit map fields are set after the views exist, so many map calls first check
 * isInitialized.
 */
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
import app.velbebex.ui.TripAdapter as DetailsAdapter
import analytics.PopupName
import analytics.ScreenGuide
import analytics.ScreenName
import banner.BannerListener
import back.BackHandler
import bindings.ToolbarBinding
import bookings.BookingListener
import kotlinx.coroutines.Dispatchers as L_2
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.maps.model.LatLng
import common.LastBookingsCallback
import common.LocationCallback
import common.NodeActionsView
import common.SessionRefreshFailure
import app.territory.TerritoryManager as AppConfig
import app.contact.Territory as TerritoryParameters
import app.di3.ServiceLocator as AppState
import app.api2.ZonesLoader
import databinding.FragmentHomeBinding
import app.shared.helpers.DialogUtils as LoadingDialogs
import fixedline.FixedLineClickListener
import fixedline.FixedLineDetailsListener
import fixedline.FixedLineDetailsView
import fixedline.FixedLineLinkListener
import fixedlinesheet.FixedLineDetailsBottomSheet
import app.home2.HomeBottomSheet
import homesheet.HomeBottomSheetListener
import app.billing.AppInstance
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.api.parse.BookingRatingViewHolder as PopupLinkListener
import common.Common as LocationStore
import app.map.RouteMapFragment as MapDelegate
import map.MapDelegateListener
import app.map.MarkerType
import app.map.TripPoint as RouteType
import mapping.MapHelpers
import mapping.clearArrival
import mapping.clearDeparture
import mapping.clearFixedLineMarkers
import mapping.zoneOutlines
import mapping.zonePolygons
import maplisteners.NodeClickListener
import markers.NodeClusterManager
import markers.NodeMarker
import app.model.UserProfile as AuthenticatedSession
import app.model.Booking
import app.model.Trip2 as FixedLineProposition
import app.model.Node
import app.model.Ride as OnDemandProposition
import app.model.Place
import app.model.CustomerEvent as Popup
import app.model.TravelMode as TransportMode
import app.model.Route as Zone
import app.navigation.BaseFragment
import app.navigation.MenuRoute as FragmentMenuEntry
import app.navigation.ScreenRegistry as Screen
import dordevik.panes.ApiErrorWrapper as ErrorResponseHandler
import app.reservation.HttpMethod
import app.reservation.ResponseHandler as JsonResponseHandler
import nodes.NodesInMapManager
import picker.TimeoutHandler as SearchParametersView
import permissions.SettingsRedirectListener
import popups.PopupCloseListener
import app.proposals.Dated as Proposition
import app.propositions.ui.PropositionListener as PropositionsListener
import app.propositions.ui.PropositionListController as PropositionsView
import search.LastBookingsFailure
import app.api2.SearchState
import search.SearchStateListener
import session.AccountListener
import session.SessionListener
import sessionstate.SessionListeners
import app.dialog.ConfirmDialog as SignUpBottomSheet
import signup.SignUpListener
import app.billing.ActivityNavigator as Drawables
import listeners.MessageListener as TerritoryListener
import app.tracking.AnalyticsAction as TrackingAction
import app.util.hasLocationPermission
import app.util.makeGone
import app.util.makeInvisible
import app.util.requestCurrentLocation
import app.util.requestLocationPermission
import app.util.setMargins
import app.util.showView
import widgets.DetailsWidget
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Home screen hosting the map, the bottom sheet and the search flow. It reacts to search-state
 * changes in updateState, where each state swaps the content of blockActions and
 * blockBottomSheet and redraws map markers.
 */
class HomeFragment : BaseFragment(), MapDelegateListener, HomeBottomSheetListener, PropositionsListener,
    BannerListener, TerritoryListener, SessionListener,
    BookingListener, AccountListener, SignUpListener, SearchStateListener, FixedLineDetailsListener, BackHandler {
    /**
     * Set only in onCreateView, after every required child view has been found, and set to null in
     * z0. Every binding!! below throws if it runs before onCreateView or after z0.
     */
    private var binding: FragmentHomeBinding? = null
    /**
     * Wraps the toolbar found through P0() with R.id.contentToolbar, not a view inside this
     * fragment's layout. It is set to null in z0, like binding.
     */
    private var toolbarBinding: ToolbarBinding? = null
    /**
     * Assigned in onViewCreated right after the map fragment transaction is committed. The
     * isInitialized checks below guard the calls that can come earlier, and googleMap may still be
     * null after this is set.
     */
    lateinit var mapDelegate: MapDelegate
    /**
     * Assigned only in onReady, and only when mapDelegate.googleMap is non-null at that moment.
     * updateState checks isInitialized before fetching zones; goBack, onNodesLoaded and
     * clearNodeMarkers read it directly.
     */
    lateinit var mNodesInMapManager: NodesInMapManager
    /**
     * Recreated each time updateState enters ordinal 0. The rating and last-booking callbacks
     * clear its booking and rideRatingForm and reload it.
     */
    private lateinit var mHomeBottomSheet: HomeBottomSheet
    /**
     * Created in onViewCreated. updateState attaches the banner layout listener only once this is
     * non-null.
     */
    private var tracker: ScreenGuide? = null
    /**
     * Assigned when updateState enters ordinal 6. showMapBackButton does nothing until it has been
     * set.
     */
    private lateinit var mFixedLineDetailsBottomSheet: FixedLineDetailsBottomSheet
    /**
     * Holds the most recently shown sign-up sheet, so that L0 and z0 can dismiss it. A new sheet
     * replaces the reference without dismissing the old one.
     */
    private var signUpBottomSheet: SignUpBottomSheet? = null
    /**
     * The label sent as the screen name or as the "From" property in most tracking calls here.
     * goBack uses the PROPOSITIONS and SEARCH_RIDE labels instead.
     */
    @JvmField val screenName: String = ScreenName.HOME.getLabel()

    /**
     * Checks the required children in a fixed order, and missingId always holds the ID currently
     * being checked. When a lookup returns null, the nesting ends and the exception at the bottom
     * names that ID. guideline5, map_view and progressBar are only checked for presence; they are
     * not passed to FragmentHomeBinding.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?,
                    bundle: Bundle?): View {
        // attachToRoot is false, so the returned root is not yet attached to group; the fragment
        // machinery attaches it.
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
                                                // Every lookup succeeded. The cast assumes the
                                                // inflated layout's root is a ConstraintLayout and
                                                // throws ClassCastException if it is not.
                                                binding = FragmentHomeBinding(rootView as ConstraintLayout,
                                                  bannerNotSignin, blockActions, blockBottomSheet,
                                                  imageViewMapBack, textButton, textView23, viewBanner
                                                )
                                                // The toolbar is the main screen's, not taken from
                                                // rootView: the one whose navigation button
                                                // setupNavigationClick sets too.
                                                val toolbarView: View = P0().findViewById<View>(R.id.contentToolbar)!!
                                                val myToolbar: Toolbar = toolbarView as Toolbar
                                                // The same Toolbar instance is passed as both view
                                                // arguments of the binding.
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
        // Reached only when one of the lookups above returned null. getResourceName turns the
        // integer ID in missingId into its resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
    }

    /**
     * The order matters here: the fragment is registered as a listener first, then the banner
     * state is set, and only then is the map fragment created and mapDelegate assigned. Later code
     * relies on mapDelegate existing once this method returns.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A weak reference, so the long-lived search object does not keep this fragment from being
        // garbage collected.
        AppState.getTokenRequest().listener = WeakReference(this)
        binding!!.viewBanner.makeGone()
        tracker = ScreenGuide(P0())
        AppState.getLoginRequest().cleanupTask = SessionListeners(this)
        // Only an existing session is refreshed. The same loading dialog goes to both the success
        // and the failure callback, and the failure callback also receives this fragment.
        if (AppState.getLoginRequest().isLoggedIn()) {
            val loadingDialog = LoadingDialogs.createLoadingDialog(Q0())
            AppState.getLoginRequest().execute(SessionRefreshSuccess(loadingDialog, 0),
                SessionRefreshFailure(loadingDialog, 6, this))
        }
        // Uses the login state as it is before the refresh above completes. onSignedIn, onSignedUp
        // and I0 update the banner later.
        updateSignInBanner(AppState.getLoginRequest().isLoggedIn())
        val mapCenter = AppConfig.currentTerritory.geography
        // The static focus area is set before the map fragment is constructed and holds the
        // current territory's default coordinates. onFixedLineDetailsClosed zooms back to this
        // point.
        MapDelegate.mapFocusArea = LatLng(mapCenter.defaultLatitude, mapCenter.defaultLongitude)
        // The callback is set on MapDelegate itself rather than on the instance, so map events
        // such as onReady reach this fragment.
        MapDelegate.callback = this
        val mapView = MapDelegate()
        val transaction = androidx.fragment.app.BackStackRecord(W())
        transaction.add(R.id.map_view, mapView)
        // commit() is asynchronous, so the map fragment, and therefore googleMap, is not ready
        // when this method returns; onReady marks that point.
        transaction.commit()
        mapDelegate = mapView
        AppConfig.subscribe(this)
        // The popup key is removed from the map read here after its value is taken out. A map that
        // holds no Popup under that key shows nothing.
        val hashMap = arguments?.getSerializable("extra-hashmap") as? HashMap<String, Any?>
        if (hashMap != null) {
            val popup = hashMap["extra-popup"] as? Popup
            hashMap.remove("extra-popup")
            if (popup != null) {
                showCustomPopup(popup)
            }
        }
        // The flag is set before navigating, so the territory selection screen opens only while
        // onboardingDisplayed is still false.
        if (!AppState.getTokenRequest().searchState.onboardingDisplayed) {
            AppState.getTokenRequest().searchState.onboardingDisplayed = true
            android.support.v4.media.session.b_2.T(this,
                Screen.territorySelection, null)
        }
    }

    /**
     * Inflates the dialog from a layout and fills its title, message and buttons from the popup.
     * popupController carries the context, the popup's tracking name and the dialog, and it is
     * handed to both button listeners. Each findViewById!! throws if the layout lacks that view.
     */
    private fun showCustomPopup(popup: Popup) {
        val context = P0()
        val popupController = DetailsWidget()
        popupController.context = context
        val popupName = PopupName.CUSTOM_POPUP.value()
        popupController.screenName = popupName
        val dialog: Dialog = AlertDialog.Builder(context).setView(2131493193).show()
        popupController.dialog = dialog
        // The appearance is tracked under the popup's own name, with this screen recorded as
        // "From".
        AppState.tracker?.track(popupName, TrackingAction.APPEAR, hashMapOf("From" to screenName))
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val title = dialog.findViewById<TextView>(2131297708)!!
        title.typeface = Typeface.DEFAULT_BOLD
        title.textSize = 18.0f
        title.setTextColor(context.getColor(2131034180))
        title.text = popup.title
        dialog.findViewById<TextView>(2131297707)!!.text = popup.message
        val primaryButton = dialog.findViewById<PUIButtonPrimary>(2131296665)!!
        primaryButton.text = popup.buttonText
        primaryButton.setOnClickListener(PopupCloseListener(4, popupController))
        val secondaryButton = dialog.findViewById<PUIButtonPrimary>(2131296676)!!
        // The second button is only shown when the popup carries a link
        popup.link?.let { link ->
            secondaryButton.text = popup.linkText
            secondaryButton.setTextColor(context.getColor(2131034187))
            secondaryButton.setOnClickListener(PopupLinkListener(popupController, 17, link))
        } ?: secondaryButton!!.makeGone()
    }

    /**
     * Y0 runs and then the sign-in banner is hidden, the same two steps as onSignedIn.
     */
    override fun onSignedUp() {
        Y0()
        updateSignInBanner(true)
    }

    override fun onSignedIn() {
        Y0()
        updateSignInBanner(true)
    }

    /**
     * Acts only when p0() returns true. It animates the camera to the default coordinates of
     * AppConfig.currentTerritory, which is read when this callback runs.
     */
    override fun onMessage(territoryName: String,
                   currentTerritoryParameters: TerritoryParameters) {
        if (p0()) {
            val center = AppConfig.currentTerritory.geography
            MapHelpers.animateTo(mapDelegate,
                LatLng(center.defaultLatitude, center.defaultLongitude)
            )
        }
    }

    /**
     * Runs once the map can be used. Without location permission, the permission request happens
     * only while the stored boolean is false, and that boolean is set to true before asking, so
     * later calls skip the request. With permission, a fresh location is requested. Node
     * clustering is then built, the zones loader gets a weak listener, and the search state is
     * re-sent.
     */
    override fun onReady() {
        if (!hasLocationPermission(P0())) {
            // The stored boolean defaults to false, so the first call after install asks for
            // permission.
            if (!(AppState.userStorage as SharedPreferences).getBoolean("app_user_map_settings_nodes_display", false)) {
                (AppState.userStorage as SharedPreferences).edit().putBoolean(
                    "app_user_map_settings_nodes_display", true
                ).apply()
                requestLocationPermission()
                AppState.tracker?.track(
                    PopupName.NATIVE_POPUP.value(),
                    TrackingAction.APPEAR,
                    hashMapOf("From" to screenName,
                        "Type" to getString(2131886370)))
            }
        } else {
            requestUserLocation()
        }
        // Moves the camera without animation to LocationStore.lastLocation. With no stored
        // location, the camera stays where it is.
        centerOnUserLocation(false)
        val googleMap = mapDelegate.googleMap
        if (googleMap != null) {
            // Requires googleMap. If it is still null, mNodesInMapManager stays unassigned, and
            // the code that reads it without a check would throw.
            val markers = NodeClusterManager(P0(), googleMap, this)
            mNodesInMapManager = NodesInMapManager(mapDelegate, markers)
        }
        val nodesRepository = AppState.accountApi.value as ZonesLoader
        // A weak reference, so the loader does not keep the fragment alive. The listener list
        // holds it alongside any other registered listeners.
        nodesRepository.listeners.listeners.add(WeakReference(this))

        centerOnUserLocation(false)
        // Re-sends the current search state, so updateState runs now that the map exists.
        AppState.getTokenRequest().notifyStateChanged()
    }

    override fun onMapMoved() {

    }

    /**
     * Calls super.I0, then Y0, then refreshes the sign-in banner from the current login state.
     */
    override fun I0() {
        super.I0()
        Y0()
        updateSignInBanner(AppState.getLoginRequest().isLoggedIn())
    }

    /**
     * Dismisses the sign-up sheet's view if one was shown; does nothing if none was.
     */
    override fun L0() {
        super.L0()
        signUpBottomSheet?.let { it.mSignUpView.dismiss() }
    }

    /**
     * Does nothing before the map fragment has been created. Otherwise it hides the map back
     * button and jumps the camera, without animation, to the static mapFocusArea at zoom 16.
     */
    override fun onFixedLineDetailsClosed(proposition: FixedLineProposition?) {
        if (!this::mapDelegate.isInitialized) return
        binding!!.imageViewMapBack.makeGone()
        val focusArea = MapDelegate.mapFocusArea
        mapDelegate.googleMap?.moveCamera(MapHelpers.zoomTo(focusArea, 16.0f))
    }

    /**
     * Acts only when at least one leg in searchState has flagged set. An on-demand proposition
     * frames the selected proposition's origin and destination, and draws walking paths through
     * its pickup and dropoff nodes only when both nodes have coordinates. A fixed-line proposition
     * is drawn from its first leg's origin to its last leg's destination.
     */
    override fun onPropositionClicked(proposition: Proposition) {
        if (AppState.getTokenRequest().searchState.legs.any { it.flagged }) {
            val selection = AppState.getTokenRequest().findSelectedProposition()
            when (proposition) {
                is OnDemandProposition -> {
                    // extraInfo!! throws when the selected proposition has no extraInfo, and this
                    // happens before the map check below.
                    val departure = selection.extraInfo!!.origin
                    val arrival = selection.extraInfo!!.destination
                    val departureFL = proposition.pickupNode
                    val arrivalFL = proposition.dropoffNode
                    if (!this::mapDelegate.isInitialized) return
                    MapHelpers.fitBounds(mapDelegate,
                        LatLng(departure.latitude, departure.longitude),
                        LatLng(arrival.latitude, arrival.longitude)
                    )
                    if (departureFL.position.hasCoordinates() && arrivalFL.position.hasCoordinates()) {
                        MapHelpers.drawWalkingPaths(mapDelegate,
                            P0(),
                            departure,
                            departureFL,
                            arrivalFL,
                            arrival
                        )
                    }
                }
                is FixedLineProposition -> displayFixedLine(proposition.firstLegOrigin.position,
                    proposition.lastLegDestination.position)
            }
        }
    }

    /**
     * Drops both binding references and dismisses any sign-up sheet. After this, every binding!!
     * and toolbarBinding!! in this class throws.
     */
    override fun z0() {
        super.z0()
        binding = null
        toolbarBinding = null
        signUpBottomSheet?.let { it.mSignUpView.dismiss() }
    }

    override fun onBookingCancelled(booking: Booking?) {

    }

    /**
     * Handles only request code 1. Access is granted only when the first result is
     * PERMISSION_GRANTED for ACCESS_FINE_LOCATION. An empty results array, or any other outcome,
     * shows a dialog with a title, a message, an icon and two buttons; the first button gets a
     * SettingsRedirectListener and the second has no listener.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                     grantResults: IntArray) {
        if (requestCode == 1) {
            // Only index 0 is checked, so a grant of a different permission at index 0 falls to
            // the else branch.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0]
                == Manifest.permission.ACCESS_FINE_LOCATION) {
                requestUserLocation()
                centerOnUserLocation(false)
            } else {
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
            // Runs whether or not permission was granted. fetchZones runs on the IO dispatcher in
            // a new CoroutineScope created here.
            CoroutineScope(L_2.IO).launch {
                (AppState.accountApi.value as ZonesLoader).fetchZones()
            }
        }
    }

    /**
     * LocationRequests.HOME is passed as onUnavailable, and the LocationCallback is bound to this
     * fragment.
     */
    private fun requestUserLocation() {
        requestCurrentLocation(P0(),
            onUnavailable = LocationRequests.HOME, onLocation = LocationCallback(4,
                this
            ))
    }

    /**
     * Uses the cached LocationStore.lastLocation, not the result of any request in progress. If
     * there is no cached location or the map fragment does not exist yet, nothing changes.
     * Otherwise the map callbacks are cleared before the camera moves, and shouldAnimate picks
     * between animateTo and moveTo.
     */
    private fun centerOnUserLocation(shouldAnimate: Boolean) {
        val userLocation = LocationStore.lastLocation
        if (userLocation != null) {
            if (this::mapDelegate.isInitialized) {
                mapDelegate.clearMapCallbacks()
            }
            val userPosition = LatLng(userLocation.latitude, userLocation.longitude)
            if (this::mapDelegate.isInitialized) {
                if (shouldAnimate) MapHelpers.animateTo(mapDelegate, userPosition) else {
                    MapHelpers.moveTo(mapDelegate, userPosition)
                }
            }
        }
    }

    /**
     * Stores the tapped proposition as pending on the selected proposition and notifies. Ordinal 6
     * in updateState later reads pending with !! and casts it to FixedLineProposition.
     */
    override fun onFixedLineClicked(proposition: FixedLineProposition?) {
        val search = AppState.getTokenRequest()
        search.findSelectedProposition().pending = proposition
        search.notifyStateChanged()
    }

    override fun onDepartureFieldClicked() {}

    override fun onArrivalFieldClicked() {}

    override fun onAccountRequested() {
        android.support.v4.media.session.b_2.T(this,
            Screen.account, null)
    }

    override fun onRecentBookingSelected(booking: Booking?) {}

    /**
     * Clears the bottom sheet's booking and rating form and reloads the sheet. It records the
     * booking id in AppInstance's rated set, then reloads recent bookings; that reload sends a
     * request only while the search state is INITIAL.
     */
    override fun onBookingRated(bookingRated: Booking) {
        mHomeBottomSheet.booking = null
        mHomeBottomSheet.rideRatingForm = null
        mHomeBottomSheet.reload()
        AppInstance.getInstance().ratedBookingIds().add(bookingRated.id)
        loadLastBookings()
    }

    /**
     * "extra-input" is added only for non-empty keywords. For null or "" the key is left out, and
     * only "extra-is-from-input" is passed to the autocomplete screen.
     */
    fun openAddressSearch(keywords: String?, isFromInput: Boolean) {
        val extras = HashMap<String, Any>()
        extras["extra-is-from-input"] = isFromInput
        if (keywords != null && keywords.length != 0) {
            extras["extra-input"] = keywords
        }
        android.support.v4.media.session.b_2.T(this,
            Screen.autocomplete, extras)
    }

    /**
     * Shows the map back button, which happens only once a fixed-line sheet exists, and then fits
     * the camera to the dropoff node's single position.
     */
    override fun onDropoffFocused(dropoff: Node, searchScreenName: String?) {
        val t = dropoff.position
        val dropoffLatLng = LatLng(t.latitude, t.longitude)
        showMapBackButton()
        MapHelpers.fitBounds(mapDelegate, dropoffLatLng)
    }

    /**
     * Rebuilds the cluster items from scratch. It returns early while the map has no googleMap,
     * and it relies on onReady having assigned mNodesInMapManager. Every node becomes one
     * NodeMarker, named after the node and typed as MarkerType.NODE. Camera-idle and marker clicks
     * go to the cluster manager, and a single NodeClickListener serves both item and cluster
     * clicks.
     */
    override fun onNodesLoaded(nodes: ArrayList<*>) {
        val manager = mNodesInMapManager
        val mapOwner = manager.mapDelegate as MapDelegate
        if (mapOwner.googleMap == null)
            return

        val nma = manager.markers as NodeClusterManager
        // A fresh map, so node types from an earlier load do not carry over.
        nma.nodeTypes = HashMap()
        val markerOptionsList: ArrayList<NodeMarker> = arrayListOf()
        // An unchecked cast, so the list's elements are assumed to be Node. An element of any
        // other type throws ClassCastException when the loop reaches it.
        for (node in (nodes as ArrayList<Node>)) {
            val nodePoint = LatLng(node.position.latitude, node.position.longitude)
            markerOptionsList.add(NodeMarker(node.name, nodePoint, node))
            nma.nodeTypes[node] = MarkerType.NODE
        }
        nma.c()
        nma.b(markerOptionsList)
        nma.d()
        val googleMap = mapOwner.googleMap

        if (googleMap != null) {
            googleMap.setOnCameraIdleListener(nma)
            googleMap.setOnMarkerClickListener(nma)
            val clickListener = NodeClickListener(mapOwner, 1, googleMap)
            nma.v = clickListener
            (nma.p as map.cluster.DefaultClusterRenderer).clusterListener = clickListener
        }
    }

    /**
     * Same steps as onDropoffFocused, framing the departure place's coordinates.
     */
    override fun onDepartureFocused(departure: Place) {
        val t = departure
        val departureLatLng = LatLng(t.latitude, t.longitude)
        showMapBackButton()
        MapHelpers.fitBounds(mapDelegate, departureLatLng)
    }

    override fun onBookingDetailsRequested(booking: Booking?, s: String?) {

    }

    /**
     * With permission, requests a fresh location and animates to the cached one. Without
     * permission, it asks for it and tracks the native permission popup as appearing.
     */
    override fun onMyLocationClicked() {
        if (hasLocationPermission(P0())) {
            requestUserLocation()
            centerOnUserLocation(true)
        } else {
            requestLocationPermission()
            AppState.tracker?.track(PopupName.NATIVE_POPUP.value(),
                TrackingAction.APPEAR,
                hashMapOf("From" to screenName,
                    "Type" to getString(2131886370)))
        }
    }

    /**
     * Same reset as onBookingRated, except that no booking id is recorded as rated.
     */
    override fun onRatingDismissed() {
        mHomeBottomSheet.booking = null
        mHomeBottomSheet.rideRatingForm = null
        mHomeBottomSheet.reload()
        loadLastBookings()
    }

    /**
     * Same reset as onRatingDismissed: the sheet is cleared and reloaded, and recent bookings are
     * requested again.
     */
    override fun onLastBookingDismissed() {
        mHomeBottomSheet.booking = null
        mHomeBottomSheet.rideRatingForm = null
        mHomeBottomSheet.reload()
        loadLastBookings()
    }

    /**
     * Has no effect when the bottom sheet has no favoritesPanel.
     */
    override fun onContentRefreshRequested() {
        mHomeBottomSheet.favoritesPanel?.refresh()
    }

    /**
     * Tracks the selection with a 1-based Item, so index 0 is sent as Item 1. A non-null place
     * fills the destination when the state is DEPARTURE_SET and the origin in any other state,
     * then notifies. For example, a place picked in DEPARTURE_SET becomes searchState.destination.
     * A null place opens favorites editing when logged in, and the sign-up sheet otherwise.
     */
    override fun onFavoritePlaceSelected(b1: Place?, i1: Int, s: String?) {
        val props = HashMap<String, Any?>()
        props["Type"] = s
        props["Item"] = i1 + 1
        AppState.tracker?.track(screenName,
            TrackingAction.SELECT, props)
        if (b1 != null) {
            val search = AppState.getTokenRequest()
            when (search.state) {
                SearchState.DEPARTURE_SET -> search.searchState.destination = b1
                else -> search.searchState.origin = b1
            }
            search.notifyStateChanged()
            return
        }
        if (AppState.getLoginRequest().isLoggedIn()) {
            android.support.v4.media.session.b_2.T(this,
                Screen.editFavorites, null)
        } else {
            signUpBottomSheet = SignUpBottomSheet(Q0(), this)
            signUpBottomSheet?.show()
        }
    }

    /**
     * Tracks the click first. Then it opens favorites editing for a logged-in user, or shows a new
     * sign-up sheet.
     */
    override fun onAddFavoriteClicked(s: String?) {
        AppState.tracker?.trackClick(screenName, s, null, null)
        if (AppState.getLoginRequest().isLoggedIn()) {
            android.support.v4.media.session.b_2.T(this,
                Screen.editFavorites, null)
        } else {
            signUpBottomSheet = SignUpBottomSheet(Q0(), this)
            signUpBottomSheet?.show()
        }
    }

    /**
     * The contact menu is inflated only when a phone number or an email is available. Each value
     * comes from the stored settings unless that setting is empty, in which case the territory's
     * zoneInfos value is used. For example, an empty settings phone, a null territory phone, an
     * empty settings email and a non-empty territory email still show the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val settingsPhone = AppConfig.store.settings.phoneNumber
        val phone: String? = if (settingsPhone.length == 0) AppConfig.currentTerritory.zoneInfos.phoneNumber else settingsPhone
        if (phone.isNullOrEmpty()) {
            val settingsEmail = AppConfig.store.settings.email
            val email: String? = if (settingsEmail.length == 0) AppConfig.currentTerritory.zoneInfos.email else settingsEmail
            if (email.isNullOrEmpty()) {
                return
            }
        }
        // After inflating, the icon of the menu's first item is replaced with a tinted drawable.
        inflater.inflate(2131623937, menu)
        val item = menu.getItem(0)
        val activity = P0()
        val drawable = P0().getDrawable(2131165739)!!
        Drawables.tintDrawable(P0().getColor(2131034180), activity, drawable)
        item.icon = drawable
    }

    /**
     * Any selected item opens the container screen with the "Menu_CONTACT" entry's title and
     * fragment class. Both !! throw if that entry is not registered in Screen. The method returns
     * false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        AppState.tracker?.trackClick(
            screenName,
            getString(2131886080),
            null,
            null
        )
        val extras = HashMap<String, Any>()
        extras["extra-title"] = Screen.getTitle(Q0(), "Menu_CONTACT")!!
        extras["extra-fragment-class"] = (Screen.findScreen("Menu_CONTACT")!! as FragmentMenuEntry).fragmentClass
        android.support.v4.media.session.b_2.T(this, Screen.container, extras)
        return false
    }

    override fun onBookingsListClosed() {

    }

    /**
     * Removes the previous zone polygons and outlines first, so repeated loads do not stack shapes
     * on the map. Zones named "Rabattement" are skipped. Only zone types with ordinal 0 or 1 are
     * drawn, and other types add nothing.
     */
    override fun onZonesLoaded(zones: ArrayList<*>) {
        for (polygon in mapDelegate.zonePolygons) {
            polygon.remove()
        }
        for (outline in mapDelegate.zoneOutlines) {
            outline.remove()
        }
        // An unchecked cast, like the one in onNodesLoaded; every element is read as a Zone.
        for (zone in (zones as ArrayList<Zone>)) {
            if (zone.name != "Rabattement") {
                when (zone.type.ordinal) {
                    0 -> {
                        MapHelpers.drawZone(mapDelegate,
                            zone.points, P0().getColor(2131034180),
                            P0().getColor(2131034180))
                    }
                    1 -> {
                        MapHelpers.drawZone(mapDelegate,
                            zone.points, P0().getColor(2131034180),
                            P0().getColor(2131034180))
                    }
                }
            }
        }
    }

    /**
     * Does nothing until updateState has built a fixed-line details sheet. Once it has, the sheet
     * is collapsed and the map back image is shown with a HomeClickListener bound to this
     * fragment.
     */
    private fun showMapBackButton() {
        if (this::mFixedLineDetailsBottomSheet.isInitialized) {
            mFixedLineDetailsBottomSheet.collapse()
            binding!!.imageViewMapBack.showView()
            binding!!.imageViewMapBack.setOnClickListener(HomeClickListener(this, 1))
        }
    }

    /**
     * Same steps as onDepartureFocused, framing the destination's coordinates.
     */
    override fun onDestinationFocused(destination: Place) {
        val t = destination
        val destinationLatLng = LatLng(t.latitude, t.longitude)
        showMapBackButton()
        MapHelpers.fitBounds(mapDelegate, destinationLatLng)
    }

    override fun onError(i1: Int, error: String) {
    }

    override fun onRequestError(i1: Int, error: String) {
    }

    /**
     * Same steps as onDropoffFocused, framing the pickup node's position.
     */
    override fun onPickupFocused(pickup: Node, s: String?) {
        val t = pickup.position
        val pickupLatLng = LatLng(t.latitude, t.longitude)
        showMapBackButton()
        MapHelpers.fitBounds(mapDelegate, pickupLatLng)
    }

    override fun onSearchInputChanged(s: String?, s1: String?) {}
    override fun onPassengersChanged() {}
    override fun onDatesChanged() {}

    /**
     * Without permission it only asks for it. With permission it requests a fresh location, but
     * draws from the cached LocationStore.lastLocation. The route is a walking route from the user
     * to the pickup node, and the camera fits both points. When no location is cached, nothing is
     * drawn.
     */
    override fun onWalkToPickupRequested(pickup: Node, s: String?) {
        if (hasLocationPermission(Q0())) {
            requestUserLocation()
            val pickupLatLng = LatLng(pickup.position.latitude, pickup.position.longitude)
            if (hasLocationPermission(Q0())) {
                LocationStore.lastLocation?.let { userLocation ->
                    val userPosition = LatLng(userLocation.latitude,
                        userLocation.longitude
                    )
                    mapDelegate.fetchRoute(Q0(), userPosition,
                        pickupLatLng,
                        RouteType.WALK_FROM_GEOLOCATION
                    )
                    mapDelegate.clearMapCallbacks()
                    MapHelpers.fitBounds(mapDelegate, userPosition, pickupLatLng)
                }
            } else {
                requestLocationPermission()
                AppState.tracker?.track(
                    PopupName.NATIVE_POPUP.value(),
                    TrackingAction.APPEAR,
                    hashMapOf("From" to screenName,
                        "Type" to getString(2131886370)))
            }
        } else {
            requestLocationPermission()
        }
    }

    /** The system back while the home shows (MainActivity.onBackPressed): one search step back. */
    override fun handleBack() = onBackRequested()

    /**
     * In the INITIAL state, the back press calls finishAffinity and tracks the click. Any other
     * state steps back through goBack.
     */
    override fun onBackRequested() {
        if (currentState == SearchState.INITIAL) {
            P0().finishAffinity()
            AppState.tracker?.trackClick(screenName,
                getString(2131886265), null, null)
        } else {
            goBack()
        }
    }

    /**
     * This mirrors the last state passed to updateState. goBack and onBackRequested read it
     * instead of the search object.
     */
    private var currentState: SearchState = SearchState.INITIAL

    /**
     * Steps run in this order: record the state, reload recent bookings for a logged-in user, and
     * attach a banner layout listener once the tracker exists. Then, in any state except
     * NODE_SELECTION, every route, marker and polyline is cleared. Zones are fetched when the
     * state allows, and the panels are reset: the bottom sheet is hidden, the actions area is
     * shown and the back image is hidden. Finally the branch for s.ordinal builds that state's
     * content.
     */
    fun updateState(s: SearchState) {
        currentState = s
        if (AppState.getLoginRequest().isLoggedIn()) {
            loadLastBookings()
        }
        if (tracker != null) {
            binding!!.viewBanner.let { banner ->
                val viewTreeObserver = banner.viewTreeObserver
                // A new global-layout listener is added on each call. It is given the banner, its
                // ViewTreeObserver and this fragment.
                viewTreeObserver.addOnGlobalLayoutListener(
                    BannerLayoutListener(viewTreeObserver, banner, this@HomeFragment, banner)
                )
            }
        }
        // NODE_SELECTION keeps the current overlays. Other states also call googleMap.clear() when
        // googleMap exists, which removes shapes added outside the explicit removals above.
        if (s != SearchState.NODE_SELECTION && this::mapDelegate.isInitialized) {
            mapDelegate.clearAllMarkers()
            mapDelegate.directionsPolyline?.remove()
            mapDelegate.directionsPolyline = null
            mapDelegate.routePolyline?.remove()
            mapDelegate.routePolyline = null
            mapDelegate.clearPickupMarker()
            mapDelegate.clearDropoffMarker()
            mapDelegate.clearFixedLineMarkers()
            mapDelegate.clearRoutePolyline()
            mapDelegate.googleMap?.clear()
        }
        // Zones are fetched in these three states only after onReady has built the node manager.
        if (listOf(SearchState.INITIAL,
                SearchState.DEPARTURE_SET,
                SearchState.DESTINATION_SET
            ).contains(currentState)
            && this::mNodesInMapManager.isInitialized
        ) {
            (AppState.accountApi.value as ZonesLoader).fetchZones()
        }
        if (AppConfig.store.preferences.showAllNodes && currentState == SearchState.INITIAL) {
            (AppState.accountApi.value as ZonesLoader).fetchZones()
        }
        updateSignInBanner(AppState.getLoginRequest().isLoggedIn())
        binding!!.blockBottomSheet.makeGone()
        binding!!.blockActions.showView()
        binding!!.imageViewMapBack.makeGone()
        when (s.ordinal) {
                    // The home state. It resets the search parameters, restores the home title,
                    // sets a menu icon tinted for contrast with the toolbar colour, and sets up
                    // the toolbar's navigation click through MainActivity. It then creates a new
                    // HomeBottomSheet and shows it in place of the actions area.
                    0 -> {
                        AppState.tracker?.trackAppear(screenName)
                        AppState.getTokenRequest().searchState.reset()
                        // The home's own title, in place of a search's date (after a booking, say).
                        Screen.getTitle(P0(), Screen.homeMap.name)?.let { P0().title = it }
                        toolbarBinding!!.toolbar.setBackgroundColor(Q0().getColor(2131034180))
                        val activity = P0()
                        val menuIcon = P0().getDrawable(2131165752)!!
                        Drawables.tintDrawable(Drawables.contrastingColor(P0().getColor(2131034180)), activity, menuIcon)
                        toolbarBinding!!.toolbar.navigationIcon = menuIcon
                        (P0() as MainActivity).setupNavigationClick()
                        // The last reservation is taken only when the current session is an
                        // AuthenticatedSession; otherwise null is passed. The fragment fills each
                        // of the five listener roles.
                        mHomeBottomSheet = HomeBottomSheet(
                            P0(),
                            (AppState.currentSession as? AuthenticatedSession)?.lastReservation,
                            this,
                            this,
                            this,
                            this,
                            this,
                            binding!!.blockBottomSheet
                        )
                        showBottomSheet()
                    }
                    // Builds node actions in blockActions for the selected node. selectedNode!!
                    // throws if no node is selected.
                    1 -> {
                        setBackNavigation()
                        val selectedNode = AppState.getTokenRequest().selectedNode!!
                        NodeActionsView(
                            P0(),
                            binding!!.blockActions,
                            selectedNode,
                            this
                        )
                    }

                    // Shows read-only search parameters. When the origin has coordinates, it
                    // places one marker there, typed PICKUP if the origin is a Node and DEPARTURE
                    // otherwise. It then moves the camera there and marks a Node origin as the
                    // selected pickup in the node manager.
                    2 -> {
                        setBackNavigation()
                        showSearchParameters(false)
                        val departure = AppState.getTokenRequest().searchState.origin
                        if (departure?.payment?.hasCoordinates() == true) {
                            val params = AppState.getTokenRequest().searchState
                            val nodeType =
                                if (params.origin is Node) {
                                    MarkerType.PICKUP
                                } else {
                                    MarkerType.DEPARTURE
                                }
                            mapDelegate.clearDeparture()
                            val stopPosition = LatLng(
                                params.origin!!.payment.latitude, params.origin!!.payment.longitude)
                            mapDelegate.displayMarker(nodeType, params.origin!!.title,
                                stopPosition, null, true)
                            MapHelpers.moveTo(mapDelegate, stopPosition)
                            val selectedDeparture = AppState.getTokenRequest().searchState.origin
                            if (selectedDeparture is Node) {
                                mNodesInMapManager.selectPickup(selectedDeparture)
                            }
                        }
                    }

                    // Mirrors ordinal 2 for the destination, typing the marker as DROPOFF for a
                    // Node and ARRIVAL otherwise, and marking a Node destination as the selected
                    // dropoff.
                    3 -> {
                        setBackNavigation()
                        showSearchParameters(false)
                        val arrival = AppState.getTokenRequest().searchState.destination
                        if (arrival?.payment?.hasCoordinates() == true) {
                            val params = AppState.getTokenRequest().searchState
                            val nodeType =
                                if (params.destination is Node) {
                                    MarkerType.DROPOFF
                                } else {
                                    MarkerType.ARRIVAL
                                }
                            mapDelegate.clearArrival()
                            val stopPosition = LatLng(
                                params.destination!!.payment.latitude, params.destination!!.payment.longitude)
                            mapDelegate.displayMarker(nodeType, params.destination!!.title,
                                stopPosition, null, true)
                            MapHelpers.moveTo(mapDelegate, stopPosition)
                            val selectedArrival = AppState.getTokenRequest().searchState.destination
                            if (selectedArrival is Node) {
                                mNodesInMapManager.selectDropoff(selectedArrival)
                            }
                        }
                    }

                    // For a logged-in user, counts entries in proposals with a negative
                    // customerProfileId. For example, ids 12 and -1 give a count of 1, which
                    // resets the parameters and notifies again before this branch continues. The
                    // branch then shows editable parameters, removes node markers and fits both
                    // ends. It clears all overlays again before drawing the two end markers and a
                    // route between them. origin!! and destination!! throw if either end is
                    // missing.
                    4 -> {
                        if (AppState.getLoginRequest().isLoggedIn()) {
                            val invalidPassengers = AppState.getTokenRequest().searchState.proposals.count { pax -> pax.customerProfileId < 0 }
                            if (invalidPassengers > 0) {
                                AppState.getTokenRequest().searchState.resetForDeeplink()
                                AppState.getTokenRequest().notifyStateChanged()
                            }
                        }
                        setBackNavigation()
                        showSearchParameters(true)
                        clearNodeMarkers()
                        val params = AppState.getTokenRequest().searchState
                        val departure = params.origin!!.payment
                        val departurePosition =
                            LatLng(departure.latitude, departure.longitude)
                        val arrival = params.destination!!.payment
                        val arrivalPosition =
                            LatLng(arrival.latitude, arrival.longitude)
                        val initialOriginNodeType =
                            if (params.origin is Node) {
                                MarkerType.PICKUP
                            } else {
                                MarkerType.DEPARTURE
                            }
                        val initialArrivalNodeType =
                            if (params.destination is Node) {
                                MarkerType.DROPOFF
                            } else {
                                MarkerType.ARRIVAL
                            }
                        if (LocationStore.lastLocation != null && this::mapDelegate.isInitialized) {
                            mapDelegate.clearMapCallbacks()
                        }
                        MapHelpers.fitBounds(mapDelegate, departurePosition, arrivalPosition)
                        mapDelegate.run {
                            clearAllMarkers()
                            directionsPolyline?.remove()
                            directionsPolyline = null
                            routePolyline?.remove()
                            routePolyline = null
                            clearPickupMarker()
                            clearDropoffMarker()
                            clearFixedLineMarkers()
                            clearRoutePolyline()
                        }
                        mapDelegate.run {
                            val departureCoords =
                                LatLng(departure.latitude,
                                    departure.longitude)
                            val arrivalCoords =
                                LatLng(arrival.latitude,
                                    arrival.longitude)
                            // Both end markers here pass false as the last argument, where
                            // ordinals 2 and 3 pass true.
                            displayMarker(initialOriginNodeType, departure.name,
                                departureCoords, null, false
                            )
                            displayMarker(initialArrivalNodeType, arrival.name,
                                arrivalCoords, null, false
                            )
                            drawRoute(departureCoords, arrivalCoords, null)
                        }
                    }
                    // Shows the sorted propositions in blockActions. By default the selected index
                    // is proposals.size minus passengerCount; for example, 5 proposals and 2
                    // passengers select index 3. When the fragment arguments carry an
                    // "extra-proposition", the stored selectedPropositionIndex is used instead,
                    // and that key is removed so later passes use the default. The title is set
                    // from the selected proposition's date.
                    5 -> {
                        setBackNavigation()
                        clearNodeMarkers()
                        val searchDate = AppState.getTokenRequest().findSelectedProposition().date
                        val tripRequest = AppState.getTokenRequest().findSelectedProposition().pending
                        val pos = AppState.getTokenRequest().searchState.let {
                            it.proposals.size - it.passengerCount
                        }
                        val hashMap = arguments?.getSerializable("extra-hashmap") as? HashMap<String, Any?>
                        val editedProposition: Proposition? = if (hashMap != null) {
                            val proposition = hashMap["extra-proposition"] as? Proposition
                            (arguments?.getSerializable("extra-hashmap") as? HashMap<String, Any?>)?.remove(
                                "extra-proposition"
                            )
                            proposition
                        } else {
                            null
                        }
                        val selectedIndex: Int = if (editedProposition != null) AppState.getTokenRequest().searchState.selectedPropositionIndex else pos
                        PropositionsView(
                            P0(),
                            this,
                            binding!!.blockActions,
                            AppState.getTokenRequest().findSelectedProposition().sortedPropositions(),
                            selectedIndex,
                            AppState.getTokenRequest().searchState.passengerCount,
                            AppConfig.currentTerritory.booking.maxSeatsInBus,
                            AppState.getTokenRequest().searchState.isEditing(),
                            tripRequest
                        )
                        P0().title = io.sentry.config.a_2.G(searchDate)
                    }
                    // pending!! must hold a FixedLineProposition; a null value or any other type
                    // throws. The line is drawn on the map, a new details sheet is built and
                    // filled in blockBottomSheet, and the sheet is kept in
                    // mFixedLineDetailsBottomSheet for showMapBackButton. The bottom sheet then
                    // replaces the actions area.
                    6 -> {
                        val fixedLine = AppState.getTokenRequest().findSelectedProposition().pending!! as FixedLineProposition
                        displayFixedLine(fixedLine.firstLegOrigin.position,
                            fixedLine.lastLegDestination.position)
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
     * Empties the cluster items by passing an empty list between c() and d(), the same sequence
     * onNodesLoaded uses with real markers. It then removes the map's marker click listener and
     * clears the node manager's selection. It requires mNodesInMapManager to be assigned.
     */
    private fun clearNodeMarkers() {
        mNodesInMapManager.run {
            val nma = markers as NodeClusterManager
            nma.c()
            nma.b(arrayListOf())
            nma.d()
            (mapDelegate as MapDelegate).googleMap?.setOnMarkerClickListener(null)
            clearSelection()
        }
    }

    /**
     * Replaces everything in the sheet's container with a new FixedLineDetailsView, then fills it
     * from the proposition. Each clickable area gets a FixedLineClickListener bound to the view
     * and the proposition with its own integer. The view, content and header are stored back on
     * the sheet before setUpHeader and the header widget run.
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
        // A null departure delay hides the delay block. A positive delay shows it with the first
        // leg's stop name. A zero or negative delay calls neither showDepartureDelay nor
        // hideDepartureDelay.
        fixedLine.departureDelay()?.let { delay ->
            if (delay.toInt() > 0) {
                detailsView.showDepartureDelay()
                val template = context.getString(2131886582)
                details.textDepartureDelay.text = String.format(template, fixedLine.departureDelay())
                details.textDepartureStop.text = fixedLine.firstLegOrigin.name
                details.layoutDepartureStop.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 5))
                details.blockDepartureStop.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 6))
            }
        } ?: detailsView.hideDepartureDelay()
        details.imageDeparture.setImageDrawable(context.getDrawable(2131166021))
        details.textOrigin.text = fixedLine.origin.name
        // The line code comes from the driving leg. Without a driving leg, the badge is neither
        // set nor shown.
        fixedLine.findDrivingLeg()?.let { detailsView.setLine(it.line.code) }
        fixedLine.findDrivingLeg()?.let { leg ->
            val style = leg.line
            val lineBadge = details.textLineName
            lineBadge.text = style.code
            lineBadge.setEms(2)
            lineBadge.gravity = 17
            val textColor = style.textColor
            // An empty text colour falls back to black; any other value is prefixed with "#", so
            // "FFFFFF" parses as "#FFFFFF". Color.parseColor throws IllegalArgumentException on a
            // value it cannot parse.
            lineBadge.setTextColor(if (textColor == "") Color.parseColor("#000000") else Color.parseColor("#".plus(textColor)))
            val backgroundColor = style.color
            // The background is set only for a non-empty colour, so an empty value keeps the
            // badge's layout background.
            if (backgroundColor != "") {
                lineBadge.setBackgroundColor(if (backgroundColor == "") Color.parseColor("#000000")
                    else Color.parseColor("#".plus(backgroundColor)))
            }
            lineBadge.showView()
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
            // Uses the last leg that is not a walk. When every leg is walking, the arrival time
            // text is left as the layout has it.
            details.textArrivalTime.text = io.sentry.config.a_2.K(lastRideLeg.arrivalTime)
        }
        details.imageArrival.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 7))
        details.blockArrival.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 1))
        val duration = fixedLine.findDrivingLeg()?.durationMinutes
        val durationTemplate = context.getString(2131886485)
        val durationText = details.textDuration
        // The duration also comes from the driving leg. With no driving leg, null is passed to
        // String.format.
        durationText.text = String.format(durationTemplate, duration)
        durationText.typeface = Typeface.DEFAULT_BOLD
        durationText.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 2))
        // Unlike the departure delay, any non-null arrival delay is shown, including zero. Only
        // null hides it.
        fixedLine.arrivalDelay()?.let {
            detailsView.showArrivalDelay()
            val template = context.getString(2131886582)
            details.textArrivalDelay.text = String.format(template, fixedLine.arrivalDelay())
            details.textArrivalStop.text = fixedLine.lastLegDestination.name
            details.layoutArrivalStop.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 0))
            details.blockArrivalStop.setOnClickListener(FixedLineClickListener(detailsView, fixedLine, 8))
        } ?: detailsView.hideArrivalDelay()
        val tagsManager = FlexboxLayoutManager(context)
        tagsManager.h1(0)
        if (tagsManager.C != 0) {
            tagsManager.C = 0
            tagsManager.C0()
        }
        val tagsList = details.recyclerTags
        tagsList.layoutManager = tagsManager
        tagsList.adapter = DetailsAdapter(context, fixedLine.tags(), 3)
        var dateText = io.sentry.config.a_2.G(fixedLine.startDate)
        // Uppercases the first character of the formatted date, so "monday 3" becomes "Monday 3".
        // An empty result is left untouched.
        if (dateText.length > 0) {
            dateText = Character.toUpperCase(dateText[0]).toString() + dateText.substring(1)
        }
        details.textDate.text = dateText
        val legsList = details.recyclerLegs
        legsList.layoutManager = LinearLayoutManager(context)
        legsList.adapter = DetailsAdapter(context, fixedLine.legs, 4)
        details.blockRideDetails.makeGone()
        details.dividerFixedLineLink.showView()
        val root = details.root
        val infoText = details.textFixedLineInfo
        infoText.text = String.format(root.context.getString(2131886456), "Sample Shuttle")
        infoText.showView()
        val link = details.linkFixedLine
        link.text = root.context.getString(2131886252)
        link.showView()
        link.setOnClickListener(FixedLineLinkListener(detailsView, 3))
        details.blockIntermediateStops.makeInvisible()
        detailsView.hideIntermediateStops()
        details.blockFixedLineInfos.showView()
        details.blockActions.makeGone()
        details.blockDrtInfos.makeGone()
        val tooltipText = context.getString(2131886736)
        val tooltip = details.upcomingTooltipInfo
        tooltip.showView()
        tooltip.setMessage(tooltipText)
        sheet.detailsView = detailsView
        sheet.content = sheet.sheetBinding().blockContent
        sheet.setUpHeader()
        val header = sheet.header as ViewGroup
        DetailsWidget(context, header, sheet.bottomSheetListener, null)
        header.setMargins(0, 0, 0, 0)
    }

    /**
     * The two areas are kept exclusive: the actions area is hidden and the bottom sheet is shown.
     */
    private fun showBottomSheet() {
        binding!!.blockActions.makeGone()
        binding!!.blockBottomSheet.showView()
    }

    /**
     * Same toolbar colour and icon tinting as ordinal 0 in updateState, but with the back icon and
     * a HomeClickListener bound to this fragment.
     */
    private fun setBackNavigation() {
        toolbarBinding!!.toolbar.setBackgroundColor(Q0().getColor(2131034180))
        val activity = P0()
        val backIcon = P0().getDrawable(2131165636)!!
        Drawables.tintDrawable(Drawables.contrastingColor(P0().getColor(2131034180)), activity, backIcon)
        toolbarBinding!!.toolbar.navigationIcon = backIcon
        toolbarBinding!!.toolbar.setNavigationOnClickListener(HomeClickListener(this, 2))
    }

    /**
     * Builds the parameters view into blockActions. Ordinals 2 and 3 pass editable false, and
     * ordinal 4 passes true.
     */
    private fun showSearchParameters(editable: Boolean) {
        SearchParametersView(P0(), this, binding!!.blockActions, AppState.getTokenRequest().searchState, editable)
    }

    /**
     * A logged-out user sees the banner with its text and a sign-in link. The link text is
     * prefixed with a space by the " %s" format.
     */
    private fun updateSignInBanner(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            binding!!.bannerNotSignin.makeGone()
        } else {
            binding!!.bannerNotSignin.showView()
            binding!!.textView23.setText(2131886548)
            binding!!.signinLink.text = String.format(" %s", Q0().getString(2131886547))
            binding!!.signinLink.setOnClickListener(HomeClickListener(this, 0))
        }
    }

    /**
     * Returns without drawing before the map fragment exists. Otherwise it frames both places,
     * adds fixed-line departure and arrival markers, and draws a route between them.
     */
    private fun displayFixedLine(departure: Place,
                    arrival: Place) {
        if (!this::mapDelegate.isInitialized) return
        val departureLatLng = LatLng(departure.latitude, departure.longitude)
        val arrivalLatLng = LatLng(arrival.latitude, arrival.longitude)
        MapHelpers.fitBounds(mapDelegate, departureLatLng, arrivalLatLng)
        P0()
        mapDelegate.run {
            val departurePin = LatLng(departure.latitude, departure.longitude)
            val arrivalPin = LatLng(arrival.latitude, arrival.longitude)
            displayMarker(MarkerType.DEPARTURE_FIXED_LINE, departure.name, departurePin, null, false)
            displayMarker(MarkerType.ARRIVAL_FIXED_LINE, arrival.name, arrivalPin, null, false)
            drawRoute(departurePin, arrivalPin, null)
            MapHelpers.fitBounds(this, departurePin, arrivalPin)
        }
    }

    /**
     * Tracking uses currentState: ordinals 2 to 4 are tracked under SEARCH_RIDE, ordinal 5 under
     * PROPOSITIONS, and other ordinals are not tracked. In ordinal 5 while editing a booking, the
     * state is set to PARAMETERS_SET, the screen is rebuilt and modifyBooking opens, with nothing
     * cleared. Otherwise the home title is restored and the field for search.state is cleared. For
     * example, in ordinal 3 the destination becomes null. The search then notifies, and the node
     * manager's selections are cleared, which requires mNodesInMapManager to be assigned.
     */
    fun goBack() {
        val ordinal = currentState.ordinal
        if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
            if (ordinal == 5) {
                AppState.tracker?.trackClick(
                    ScreenName.PROPOSITIONS.getLabel(),
                    getString(2131886265),
                    null,
                    null
                )
                if (AppState.getTokenRequest().searchState.isEditing()) {
                    val search = AppState.getTokenRequest()
                    // The stored state and the fragment's view are set separately. updateState
                    // is called directly, so the screen is rebuilt before navigating away.
                    search.state = SearchState.PARAMETERS_SET
                    updateState(SearchState.PARAMETERS_SET)
                    android.support.v4.media.session.b_2.T(this,
                        Screen.modifyBooking, null)
                    return
                }
            }
        } else {
            AppState.tracker?.trackClick(
                ScreenName.SEARCH_RIDE.getLabel(),
                getString(2131886265),
                null,
                null
            )
        }
        val title = Screen.getTitle(P0(), Screen.homeMap.name)
        if (title != null) {
            P0().title = title
        }
        val search = AppState.getTokenRequest()
        when (search.state.ordinal) {
            1 -> search.selectedNode = null
            2 -> search.searchState.origin = null
            3 -> search.searchState.destination = null
            // Ordinal 4 clears both ends and the filter, resets the parameters, and sets
            // travelDates to a single date holding the current time.
            4 -> {
                val params = search.searchState
                params.origin = null
                params.destination = null
                params.resetForDeeplink()
                search.searchState.travelDates = listOf(Date())
                params.filter = null
            }
            5 -> search.searchState.legs = emptyList()
            6 -> search.findSelectedProposition().pending = null
            else -> {}
        }
        search.notifyStateChanged()
        mNodesInMapManager.selectedPickup = null
        mNodesInMapManager.selectedDropoff = null
        mNodesInMapManager.selectedNode = null
    }

    /**
     * Sends a request only when the search object's own state is INITIAL, whatever currentState
     * holds. It asks for 3 bookings starting at offset 0, and both callbacks are bound to this
     * fragment.
     */
    fun loadLastBookings() {
        if (AppState.getTokenRequest().state == SearchState.INITIAL) {
            val api = AppState.getApi()
            val onSuccess = LastBookingsCallback(7, this)
            val onError = LastBookingsFailure(3, this)
            val params = HashMap<String, Any>()
            params["limit"] = 3
            params["offset"] = 0
            api.request(HttpMethod.GET, "get-customer-last-bookings", null, params, false,
                JsonResponseHandler(5, onSuccess), ErrorResponseHandler(onError, 4))
        }
    }

    /**
     * Stores the proposition as pending in every case. When editing, it opens modifyBooking
     * without the bundle. A logged-in user goes to velbeBex when the price is above 0.0 and to
     * freeRide otherwise, so a price of 0.0 opens freeRide. Either way the bundle holds a
     * one-element list with this proposition. A logged-out user gets a sign-up sheet instead.
     */
    override fun onPlaceholderClicked(g1: OnDemandProposition) {
        val propositions = ArrayList<Any>()
        propositions.add(g1)
        val bundle = HashMap<String, Any>()
        bundle["extra-propositions-list"] = propositions
        AppState.getTokenRequest().findSelectedProposition().pending = g1
        if (AppState.getTokenRequest().searchState.isEditing()) {
            android.support.v4.media.session.b_2.T(this,
                Screen.modifyBooking, null)
        } else {
            if (AppState.getLoginRequest().isLoggedIn()) {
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
