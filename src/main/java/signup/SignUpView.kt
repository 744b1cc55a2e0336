/*
 * Only openNextScreen must be implemented. The other three have empty defaults, so a host that
 * ignores cancelling, guests and sign-in requests overrides nothing.
 */
package signup

/**
 * The screen a sign-up form reports to: once the account exists, it opens what comes next. The
 * sign-up sheet also hears of the guest going on unsigned, of the sign-in form asked for and of
 * the form cancelled.
 */
interface SignUpView {
    fun openNextScreen()

    fun onCancel() {
    }

    fun onContinueAsGuest() {
    }

    fun onShowSignIn() {
    }
}
