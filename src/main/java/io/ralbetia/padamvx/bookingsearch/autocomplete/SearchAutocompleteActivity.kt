/*
 * Lets the user pick a place for a search's origin, its destination or a favorite slot, using a
 * text field and a list of autocomplete suggestions. On each resume, loadIntentExtras reads the
 * "extra-hashmap" extra into isFromInput and favoritePosition. These two fields set the title,
 * start icon, hint and prefilled text, and they decide where finishWithPosition stores the chosen
 * ReservationData. requestLocation and fetchPlaceDetails pass their results to callbacks, and
 * request code 1 ties requestPermissions to onRequestPermissionsResult. finishWithPosition writes
 * the choice into the shared search state or the profile's favorites, then closes the activity.
 */
package io.ralbetia.padamvx.bookingsearch.autocomplete

import app.engagement.AnalyticsPage
import app.engagement.AnalyticsScreen
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.BaseActivity
import app.api2.ReservationData
import app.layout.ErrorCallback
import app.payment.ui.ViewClickListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import app.ui.binding.ListItemBinding
import decoration.LinearLayoutManagerDecoration
import app.di3.ServiceLocator
import editor.EditorActionHandler
import app.api.parse.ResponseCallback
import app.map.ActionLambda as LocationSuccessHandler
import io.ralbetia.padamvx.R
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import permissions.SettingsClickListener as MarkerListener
import app.model.TerritoryInfo as Favorites
import app.model.Place
import app.model.UserProfile
import app.animation.UiActionLambda as ActivityCallback
import app.search.EmptyCallback
import app.search.SearchFeature as SearchType
import app.search.SearchUiUpdater
import app.search.SuggestionAdapter
import app.search.SuggestionListener
import app.node.SwitchLambda as PlaceSelectionCallback
import app2.SearchMode
import app.tracking.AnalyticsAction
import app.util.getRequest
import app.util.showView
import watchers.TextWatcherAdapter

/**
 * The activity is passed twice to SuggestionAdapter in setupRecyclerView, as its own instance and
 * through the SuggestionListener interface it implements.
 */
class SearchAutocompleteActivity : BaseActivity(3, false), SuggestionListener {
    override val screenName: String = "Activity_AUTOCOMPLETE"
    /**
     * Computed once at construction. It names the page in the appear tracking, in both close-click
     * trackings and in the "From" field of the geolocation popup event.
     */
    val analyticsPage: String = AnalyticsPage.SEARCH_ADDRESS.value()

    lateinit var binding: ListItemBinding
    lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Holds the watcher currently attached to the search field, so the next setup can detach it
     * before adding a new one.
     */
    private var suggestionWatcher: TextWatcher? = null

    /**
     * The same list instance is handed to every adapter built by setupRecyclerView, so its
     * contents outlive each resume.
     */
    val suggestions: ArrayList<Any> = ArrayList()
    /**
     * true means the pick is for the origin, false for the destination, and null for neither. It
     * drives the title, icon and hint, and it picks the search-state field that finishWithPosition
     * fills.
     */
    @JvmField
    var isFromInput: Boolean? = null

    /**
     * Non-null means favorite mode. NO_POSITION (0) stores the place as home and any other value
     * stores it as office.
     */
    var favoritePosition: Int? = null

    @JvmField
    val logTag: String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen fills the binding's slots: the empty-list message in primaryView, the search
        // field in secondaryView, the clear button in cardView and the suggestions in tertiaryView.
        val root = layoutInflater.inflate(R.layout.activity_search_autocomplete, null, false) as ConstraintLayout
        binding = ListItemBinding(root as View, root.findViewById<TextView>(R.id.tvEmptySuggestion), root.findViewById<EditText>(R.id.editTextAutocomplete),
            root.findViewById<View>(R.id.imageViewClearAutocomplete), root.findViewById<View>(R.id.recyclerSuggestions), 0)
        setContentView(binding.root)
        // The non-null assertion throws if the theme gives no action bar. The up arrow it enables
        // arrives in onOptionsItemSelected as android.R.id.home.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        ServiceLocator.tracker?.trackAppear(analyticsPage)
        super.onResume()
        // Runs on every resume, so returning to the screen applies the extras again and rebuilds
        // the list and watcher.
        loadIntentExtras()
    }

    /**
     * Example: isFromInput=true and favoritePosition=null give select_origin_title, ic_dot and the
     * choose-origin hint. favoritePosition=0 gives add_favorite_title, ic_radio and the favorite
     * hint whatever isFromInput is. Without the extra, only the swap icon is shown.
     */
    fun loadIntentExtras() {
        (binding.cardView as ImageView).setImageDrawable(getDrawable(R.drawable.ic_swap))
        (binding.cardView as ImageView).showView()

        // The safe cast yields null when the extra is absent or of another type. The generic key
        // and value types are not checked.
        val extraHashmap = intent.getSerializableExtra("extra-hashmap") as? HashMap<String, Serializable>

        extraHashmap?.let {
            // These casts throw ClassCastException if a key holds a value of another type. A
            // missing key gives null.
            isFromInput = it["extra-is-from-input"] as Boolean?
            favoritePosition = it["extra-favorite-position"] as Int?

            val title = (if (isFromInput != null) (if (isFromInput!!) getString(R.string.select_origin_title) else getString(R.string.select_destination_title)) else screenName)
            val title1 =
                if (favoritePosition != null) getString(R.string.add_favorite_title) else title
            setTitleText(title1)

            // With isFromInput unset, the icon is ic_flag_to. favoritePosition overrides this
            // choice on the next step.
            val drawable = (if (isFromInput != null) (if (isFromInput!!) R.drawable.ic_dot else R.drawable.ic_arrow) else R.drawable.ic_flag_to)

            setStartDrawable(if (favoritePosition != null) R.drawable.ic_radio else drawable)

            isFromInput?.let { isFromInput ->
                (binding.secondaryView as EditText).hint =
                    getString(if (isFromInput) R.string.hint_choose_origin else R.string.hint_choose_destination)
            }

            // Runs after the origin/destination hint, so in favorite mode the favorite hint
            // replaces it.
            favoritePosition?.let {
                (binding.secondaryView as EditText).hint =
                    getString(R.string.dialog_favorite_message)
            }

            // The key is present but mapped to null: the non-null cast to String throws.
            val initialText = (if (extraHashmap.containsKey("extra-input"))
                extraHashmap["extra-input"] as String
            else null)

            // Putting the selection at the text's length places the cursor after the prefilled
            // text. The clear button is wired only when text was prefilled.
            initialText?.let {
                (binding.secondaryView as EditText).setText(it, TextView.BufferType.EDITABLE)
                (binding.secondaryView as EditText).setSelection(it.length)
                setupClearButton()
            }

            // Go to the Activity directly with cursor in text input
            if (SearchMode.featureType === SearchType.ADDRESSES_AND_NODES) {
                binding.secondaryView.requestFocus();
            }

            setupRecyclerView()

            (binding.secondaryView as EditText).setOnEditorActionListener(
                EditorActionHandler(
                    this,
                    1
                )
            )
        }
    }

    /**
     * Sets the drawable as the field's start compound drawable, with xs_margin of padding between
     * icon and text.
     */
    fun setStartDrawable(drawableRes: Int) {
        val drawable = getDrawable(drawableRes)
        (binding.secondaryView as EditText).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        val paddingPx = resources.getDimensionPixelOffset(R.dimen.xs_margin)
        (binding.secondaryView as EditText).compoundDrawablePadding = paddingPx
    }

    /**
     * Builds a new adapter and layout manager on each call.
     */
    fun setupRecyclerView() {
        val decoration = LinearLayoutManagerDecoration(this)
        val adapter = SuggestionAdapter(this, this, suggestions)
        (binding.tertiaryView as RecyclerView).layoutManager = LinearLayoutManager(this)
        (binding.tertiaryView as RecyclerView).adapter = adapter
        // Without this check, every resume would stack one more decoration on the same
        // RecyclerView.
        if ((binding.tertiaryView as RecyclerView).itemDecorationCount == 0) {
            (binding.tertiaryView as RecyclerView).addItemDecoration(decoration)
        }
        adapter.updateSuggestions(null, EmptyCallback.INSTANCE)

        // Setup runs on every resume, so the previous watcher is replaced rather than kept.
        suggestionWatcher?.let { (binding.secondaryView as EditText).removeTextChangedListener(it) }
        val watcher = TextWatcherAdapter(
            this,
            4,
            adapter
        )
        suggestionWatcher = watcher
        (binding.secondaryView as EditText).addTextChangedListener(watcher)
    }

    /**
     * Posts a SearchUiUpdater to the UI thread, then attaches a click listener to the image in
     * cardView.
     */
    fun setupClearButton() {
        runOnUiThread(
            SearchUiUpdater(
                this,
                0
            )
        )
        (binding.cardView as ImageView).setOnClickListener(ViewClickListener(17, this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Tracks the close and calls super.onBackPressed directly, so the override below does
            // not track the same exit twice.
            android.R.id.home -> {
                ServiceLocator.tracker?.trackClick(
                    analyticsPage,
                    getString(R.string.menu_settings_close),
                    null,
                    null
                )
                super.onBackPressed()
            }

        }
        // Returns true for every item, so any menu item is reported as handled.
        return true
    }

    override fun onBackPressed() {
        ServiceLocator.tracker?.trackClick(
            analyticsPage,
            getString(R.string.menu_settings_close),
            null,
            null
        )
        super.onBackPressed()
    }

    /**
     * A new client is fetched on every call. The fallback branch runs only when neither fine nor
     * coarse permission is granted. Example: coarse granted and fine not makes the && false, so
     * the last location is read.
     */
    fun requestLocation(position: ReservationData, callback: (Any?) -> Any?) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                == PackageManager.PERMISSION_DENIED
            ) {
                // Request code 1 is the code handled in onRequestPermissionsResult.
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )
            } else {
                try {
                    Settings.Secure.getInt(
                        this.contentResolver,
                        Settings.Secure.LOCATION_MODE
                    )
                } catch (e: Settings.SettingNotFoundException) {
                    e.printStackTrace()
                }
            }

            // Logs a native-popup appear event of the geolocation type, with this page as its
            // source.
            ServiceLocator.tracker?.track(
                AnalyticsScreen.NATIVE_POPUP.value(),
                AnalyticsAction.APPEAR,
                hashMapOf<String, Any>(
                    "From" to analyticsPage,
                    "Type" to getString(
                        R.string.type_geolocation
                    )
                )
            )

            // The callback is answered with null here and the last location is not read.
            callback(null)
            return
        }

        // With a permission granted, the position and callback go to a LocationSuccessHandler
        // registered on the last-location task.
        val onLocation = LocationSuccessHandler(this, position, callback, 10)
        fusedLocationClient.lastLocation.addOnSuccessListener(onLocation)
    }

    /** A postcode's address: its place looked up by place id (fetchPlaceDetails). */
    fun requestAddress(position: ReservationData, callback: (Any?) -> Any?) = fetchPlaceDetails(position) { callback(it) }

    // Geocoding lookup by place id, answered on the main thread
    fun fetchPlaceDetails(position: ReservationData, callback: (Any?) -> Unit) {
        // Supplies the apiKey placed in the request URL.
        val geocodingClient = ServiceLocator.getProfileState()
        // Throws NullPointerException before any request if the position's payment has no place
        // id.
        val placeId = position.payment.placeId!!

        // The error wrapper and the success wrapper both carry the same callback.
        val errorCallback = ErrorCallback(position, 7, callback)
        val implemented = ActivityCallback(this, 6, callback)

        // The place id is inserted into the query string as it is, without encoding.
        val url = "https://maps.googleapis.com/maps/api/geocode/json?place_id=$placeId&key=${geocodingClient.apiKey}"
        val handler = Handler(Looper.getMainLooper())
        getRequest(url, 1000L, ResponseCallback(handler, errorCallback, implemented, 3))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Matches the code passed to requestPermissions in requestLocation.
            1 -> {

                // The grant counts only if the first result is granted and the first permission is
                // fine location. An empty result, as when the request is interrupted, shows the
                // dialog.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION
                ) {
                    // On a grant, the location request is retried with a Place titled with the
                    // geolocation string.
                    requestLocation(Place(getString(R.string.geolocation)), PlaceSelectionCallback(23, this))
                } else {
                    // On refusal, a dialog asks whether to continue. Yes goes to MarkerListener
                    // and no only dismisses it.
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.geolocation_permission_title))
                        .setMessage(getString(R.string.confirm_permission))
                        .setIcon(getDrawable(R.drawable.ic_position))
                        .setPositiveButton(
                            getString(R.string.positive_answer_yes),
                            MarkerListener(2, this)
                        )
                        .setNegativeButton(getString(R.string.positive_answer_no), null)
                        .show()
                }
            }

        }
        // Called for every request code after the code-1 handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * The favoritePosition value that selects the home slot.
         */
        const val NO_POSITION: Int = 0

        // Read by the selection and clear-button callbacks, which do nothing with them.
        const val REQUEST_CODE: Int = 1
        const val classInitMarker: Int = 0

        @JvmStatic
        fun finishWithPosition(activity: SearchAutocompleteActivity, position: ReservationData) {
            when (activity.isFromInput) {
                true -> ServiceLocator.getTokenRequest().apply {
                    searchState.origin = position
                    // Called after each write to origin or destination, and never when isFromInput
                    // is null.
                    notifyStateChanged()
                }

                false -> ServiceLocator.getTokenRequest().apply {
                    searchState.destination = position
                    notifyStateChanged()
                }

                else -> {}
            }

            activity.favoritePosition?.let {
                val favoritePlace = position.payment
                // The cast throws if the current session is not a UserProfile.
                val profile = ServiceLocator.currentSession as UserProfile
                // The favorites holder is created on first use, so the assignments below can
                // assert non-null.
                if (profile.favorites == null) {
                    profile.favorites = Favorites()
                }
                if (it == NO_POSITION) profile.favorites!!.home = favoritePlace else profile.favorites!!.office = favoritePlace
                // Called after either favorite slot changes, and only in favorite mode.
                ServiceLocator.cache?.refresh()
            }

            // Finishes in every case, even when neither flag was set and nothing was stored.
            activity.finish()
        }
    }
}
