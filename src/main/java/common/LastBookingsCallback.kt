/*
 * The trips list is static, so every instance and every home screen shares it.
 */
package common

import app.home.HomeFragment

/**
 * Takes the customer's last trips the home screen asked for (the searches they were, as departure
 * and destination pairs), keeps them in [lastBookings] and has the home sheet's content shown
 * again with them.
 */
class LastBookingsCallback(val kind: Int, private val fragment: HomeFragment) : (Any?) -> Any? {
    override fun invoke(items: Any?): Any? {
        // Copied into a new list and stored before the refresh, so the refreshed sheet reads the
        // new trips; input that is not a List throws.
        lastBookings = ArrayList(items as List<*>)
        fragment.onContentRefreshRequested()
        return Unit
    }

    companion object {
        /** The last trips the home sheet lists; none until they are loaded. */
        @JvmStatic
        var lastBookings: ArrayList<*> = ArrayList<Any>()
    }
}
