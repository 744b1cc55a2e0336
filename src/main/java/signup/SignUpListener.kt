/*
 * Maps DialogActions onto sign-up events. onRetry2 forwards to onSignedIn, while onClose and
 * onSkip do nothing, so an implementer only writes onSignedUp and onSignedIn.
 */
package signup

import app.dialog.DialogActions

/**
 * Told what becomes of the sign-up sheet: the user signed up, or signed in (the sheet's retry,
 * once the account is there). Going on as a guest or cancelling changes nothing here.
 */
interface SignUpListener : DialogActions {
    fun onSignedUp()

    fun onSignedIn()

    override fun onRetry2() = onSignedIn()

    override fun onClose() {
    }

    override fun onSkip() {
    }
}
