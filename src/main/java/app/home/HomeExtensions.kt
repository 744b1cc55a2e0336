/*
 * Attaches per-search flags to PassengerProfileViewModel through a weak side map, and adds trip
 * and bottom-sheet helpers. Each view model gets its own SearchExtras the first time any of these
 * properties is read or set. Because the map's keys are weak, an entry is dropped once its view
 * model is no longer referenced. The trip helpers read only the first and last legs. reload strips
 * the sheet down to its content view before initViews builds it again.
 */
package app.home

import android.view.ViewGroup
import app.api2.PassengerProfileViewModel
import app.home2.HomeBottomSheet
import app.model.TravelMode
import app.model.Trip2
import app.territory.TerritoryManager
import java.util.WeakHashMap

// What the home screen reads of its search, its trips and its sheet beyond what those hold.

// What the home screen keeps about a search beyond its inputs, per search parameters.
private class SearchExtras {
    /**
     * A new search starts with no onboarding shown, the first card selected and no edit in
     * progress.
     */
    var onboardingDisplayed = false
    var selectedPropositionIndex = 0
    var editing = false
}

/**
 * The keys are weak, so an entry lasts only as long as its view model. Keys match by the view
 * model's equals and hashCode.
 */
private val extras = WeakHashMap<PassengerProfileViewModel, SearchExtras>()

/**
 * getOrPut creates the entry on first access, so even a read stores the defaults for that view
 * model.
 */
private val PassengerProfileViewModel.extras: SearchExtras
    get() = app.home.extras.getOrPut(this) { SearchExtras() }

/**
 * Whether the onboarding (choosing the territory) was opened for these search parameters, or is
 * done already: a territory is chosen.
 */
var PassengerProfileViewModel.onboardingDisplayed: Boolean
    get() = extras.onboardingDisplayed || !TerritoryManager.currentTerritory.isKeyEmpty
    set(value) {
        // Only the stored flag changes. The getter still reports true whenever a territory is
        // chosen, so setting false cannot hide that.
        extras.onboardingDisplayed = value
    }

/** The proposition card selected last in these search's results, which an edit comes back to. */
var PassengerProfileViewModel.selectedPropositionIndex: Int
    get() = extras.selectedPropositionIndex
    set(value) {
        extras.selectedPropositionIndex = value
    }

/** Whether these search parameters change a booking rather than book a new ride. */
var PassengerProfileViewModel.editing: Boolean
    get() = extras.editing
    set(value) {
        extras.editing = value
    }

fun PassengerProfileViewModel.isEditing(): Boolean = editing

/** The minutes walked to the trip's first stop, or null when the trip starts on board. */
fun Trip2.departureDelay(): Int? = legs.firstOrNull()?.takeIf { it.mode == TravelMode.walking }?.durationMinutes

/** The minutes walked from the trip's last stop, or null when the trip ends on board. */
fun Trip2.arrivalDelay(): Int? = legs.lastOrNull()?.takeIf { it.mode == TravelMode.walking }?.durationMinutes

/** Builds the sheet's content again from its booking: what was shown goes first. */
fun HomeBottomSheet.reload() {
    (contentContainer as ViewGroup).removeAllViews()
    // Every background child except sheet.content is removed. The loop walks from the last index
    // down so that removals don't shift the indices still to visit.
    val background = sheetBackground as ViewGroup
    for (index in background.childCount - 1 downTo 0) {
        if (background.getChildAt(index) !== sheet.content) {
            background.removeViewAt(index)
        }
    }
    // These fields point at views that were just removed; clearing them drops those references
    // before the rebuild.
    geolocationBlock = null
    rideRatingForm = null
    favoritesPanel = null
    isNotificationOverlayVisible = true
    // initViews runs last, once the old views and their references are gone.
    initViews()
}
