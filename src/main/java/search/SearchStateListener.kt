/*
 * One method per user action on the panels. None of them returns a value, so the listener can only
 * react to what it is told.
 */
package search

import app.model.Node

/** Told what the user does with the search panels of the home screen. */
interface SearchStateListener {
    /** [pickup] is the node to walk to; [s] is the screen the request came from. */
    fun onWalkToPickupRequested(pickup: Node, s: String?)

    fun onBackRequested()

    fun onSearchInputChanged(s: String?, s1: String?)

    fun onPassengersChanged()

    fun onDatesChanged()
}
