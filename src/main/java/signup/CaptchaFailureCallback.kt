/*
 * A two-argument Kotlin lambda that ignores the code. It sets the message, cast to String, as the
 * error on the captcha answer's input layout; a null message clears that error.
 */
package signup

import app.ui.binding.SettingsBinding
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Lambda

/**
 * A captcha request of the sign-up form that failed (kind 0 a new captcha, 1 its audio): the
 * message shows under the captcha's answer field.
 */
class CaptchaFailureCallback(@JvmField val presenter: SignUpPresenter, @JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(message: Any?, code: Any?): Any? {
        ((presenter.binding as SettingsBinding).acvCaptchaLayout as TextInputLayout).error = message as String?
        return Unit
    }
}
