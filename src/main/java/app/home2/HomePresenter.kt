/*
 * A one-method interface that a ride sheet calls when the user's location needs refreshing.
 */
package app.home2

/** The screen behind a ride sheet: asked to find the user again and show them on its map. */
interface HomePresenter {
    fun refreshLocation()
}
