/*
 * Lets the rating form drive its screen's submit button.
 */
package app.norvatix

/**
 * The screen holding a ride rating form: its primary (submit) button is enabled once the form can
 * be sent; when the form is built the button starts disabled.
 */
interface PrimaryButtonStateListener {
    fun enablePrimaryButton()

    fun disablePrimaryButton()

    /**
     * As a default method, it gives every implementer the disabled starting state.
     */
    fun onRatingViewCreated() {
        disablePrimaryButton()
    }
}
