/*
 * A single global driver slot that any code can read or replace, and it starts out null.
 */
package tracking

import model.Driver

/** The live tracking of the current ride: the driver last reported. */
object DriverTracking {
    @JvmField
    var currentDriver: Driver? = null
}
