/*
 * A callback interface for the favourite places panel, with one call for picking a slot and one
 * for asking to add a favourite.
 */
package app.home2

import app.model.Place

/** Told what the user picks in the favourite places panel of the home sheet. */
interface FavoritePlacesListener {
    /** [place] is the favourite at [index] (null for a slot with no place yet), [type] its label. */
    fun onFavoritePlaceSelected(place: Place?, index: Int, type: String?)

    /**
     * Receives the label to add a favourite under, which may be null.
     */
    fun onAddFavoriteClicked(label: String?)
}
