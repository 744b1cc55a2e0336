/*
 * One no-argument callback; SessionListeners calls it on every customer update.
 */
package session

/** Told when a customer is signed in (or their session is read again). */
interface SessionListener {
    fun onSignedIn()
}
