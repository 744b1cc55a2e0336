/*
 * Forwards named events to the tracker held by ServiceLocator, as appear events.
 */
package app.analytics

import app.di3.ServiceLocator

/** Events the ride details sheet reports to the app's tracker. */
object Analytics {
    /** The ride details sheet was folded back down. */
    const val EVENT = "Ride details collapsed"

    @JvmStatic
    fun track(event: String) {
        // The safe call turns tracking into a no-op while no tracker is set.
        ServiceLocator.tracker?.trackAppear(event)
    }
}
