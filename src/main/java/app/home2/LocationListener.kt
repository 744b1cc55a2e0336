/*
 * A one-method interface for the home screen's my-location button.
 */
package app.home2

/** Told when the user asks the home screen to show where they are. */
interface LocationListener {
    fun onMyLocationClicked()
}
