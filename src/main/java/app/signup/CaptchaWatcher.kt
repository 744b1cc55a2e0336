package app.signup

import android.text.Editable
import android.text.TextWatcher
import signup.SignUpPresenter

/** Watches the sign-up captcha answer (kind 6): each change checks the form again. */
class CaptchaWatcher(@JvmField val presenter: SignUpPresenter, @JvmField val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        presenter.refresh()
    }
}
