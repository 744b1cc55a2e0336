/*
 * Joins three listener interfaces and the two search-field callbacks, so one implementing object
 * gets every event from the sheet through a single reference.
 */
package homesheet

import app.home2.FavoritePlacesListener
import app.home2.LocationListener
import app.rating.RideToRateFormListener

/**
 * Told what the user does in the home bottom sheet: its location button, favourite places, the
 * rating form of the last ride, and its search fields.
 */
interface HomeBottomSheetListener : LocationListener, FavoritePlacesListener, RideToRateFormListener {
    fun onDepartureFieldClicked()

    fun onArrivalFieldClicked()
}
