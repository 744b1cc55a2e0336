/*
 * Both arguments are ignored. The shared last-bookings list is replaced with an empty one before
 * the fragment refreshes, so the refresh finds no bookings to show.
 */
package search

import app.home.HomeFragment
import common.LastBookingsCallback

/**
 * What the home screen does when its customer's last trips can't be loaded ([error], [code]): it
 * lists none.
 */
class LastBookingsFailure(val kind: Int, private val fragment: HomeFragment) : (Any?, Any?) -> Unit {
    override fun invoke(error: Any?, code: Any?) {
        LastBookingsCallback.lastBookings = ArrayList<Any>()
        fragment.onContentRefreshRequested()
    }
}
