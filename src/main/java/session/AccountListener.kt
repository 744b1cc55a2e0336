/*
 * One no-argument callback, called each time the user asks.
 */
package session

/** Told when the user asks for their account. */
interface AccountListener {
    fun onAccountRequested()
}
