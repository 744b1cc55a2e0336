/*
 * Adapts an AccountObserver to a SessionListener. Each customer update becomes a call to
 * onSignedIn, and the profile itself is not passed on.
 */
package sessionstate

import app.account.AccountObserver
import app.model.UserProfile
import session.SessionListener

/** Tells [listener] each time the signed-in customer's data has been read again. */
class SessionListeners(private val listener: SessionListener) : AccountObserver {
    override fun onCustomerUpdated(userProfile: UserProfile) {
        listener.onSignedIn()
    }
}
