/*
 * Turns each edit of a sign-up field into presenter state; only afterTextChanged acts, as the two
 * earlier callbacks are empty.
 */
package app.signup

import android.text.Editable
import android.text.TextWatcher
import app.model.BitmapItem
import signup.SignUpPresenter

/**
 * Watches a sign-up field: kinds 0 to 4 the form's five fields, whether each is filled (the
 * presenter's customFieldsForm); kind 6 the captcha answer, kept on the captcha shown (its title),
 * then the form is laid out again.
 */
class CaptchaWatcher(@JvmField val presenter: SignUpPresenter, @JvmField val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Kinds other than 6 store whether the field now has text and return before refresh, so
        // typing in them never lays out the form again.
        if (kind != 6) {
            presenter.customFieldsForm.changed[kind] = !s.isNullOrEmpty()
            return
        }
        (presenter.captcha as BitmapItem?)?.title = s.toString()
        presenter.refresh()
    }
}
