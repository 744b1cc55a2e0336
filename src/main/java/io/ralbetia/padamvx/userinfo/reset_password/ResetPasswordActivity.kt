/*
 * Shows a password-reset form and checks that a token is present. onCreate inflates the layout,
 * wraps its views in a PhoneNumberBinding and reads a "token" from the extras. If there is no
 * token, it hands off to b_2.d0 and stops there. Otherwise it attaches watchers to both fields,
 * sets the hints, the button label and the cancel listener. updateSubmitButton enables the confirm
 * button only when both fields hold text, and it gives the button a click handler that carries the
 * token.
 */
package io.ralbetia.padamvx.userinfo.reset_password

import app.engagement.AnalyticsPage
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import android.support.v4.media.session.b_2
import app.api.parse.BookingRatingViewHolder as ClickDispatcher
import app.ui.binding.PhoneNumberBinding
import app.di3.ServiceLocator
import app.util.disable
import app.util.enable
import io.ralbetia.padamvx.R
import app.ui.clicks.ClickDispatcher as ActivityClickListener
import app.navigation.BaseActivity
import app.resetpassword.ResetPasswordWatcher

class ResetPasswordActivity : BaseActivity(withInput = true, createObject = false) {

    lateinit var binding: PhoneNumberBinding
     /**
      * Passed to trackAppear once the token check in onCreate has passed.
      */
     val analyticsName = AnalyticsPage.RESET_PASSWORD.pageName

    override val screenName = ""

    companion object{
        const val defaultValue = 0
    }

    fun updateSubmitButton() {
        // Both fields must be non-empty. For example, "abc" with an empty confirmation leaves the
        // button disabled. The casts throw if either slot is not an EditText.
        if ((binding.titleText as EditText).text.toString().length > 0 && (binding.optionsLayout as EditText).text.toString().length > 0) {
            binding.primaryButton.enable()
            // The click listener is replaced on every call that passes the check. If getExtrasMap
            // returns null, the button is enabled but gets no listener here.
            getExtrasMap()?.let { it["token"] as String }?.let {
                binding.primaryButton.setOnClickListener(
                    ClickDispatcher(
                        this,
                        10,
                        it
                    )
                )
            }
        } else {
            binding.primaryButton.disable()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The form fills the binding's slots: cancel link in container, confirm button in
        // primaryButton, the two fields in titleText and optionsLayout, their layouts in
        // toggleButton and inputField.
        val root = layoutInflater.inflate(R.layout.activity_reset_password, null, false) as ConstraintLayout
        // binding must be assigned before updateSubmitButton or any watcher can read it.
        binding = PhoneNumberBinding(root, root.findViewById<View>(R.id.tvResetPasswordCancel),
            root.findViewById<View>(R.id.btnResetPasswordConfirm), root.findViewById<View>(R.id.tiedPassword),
            root.findViewById<TextView>(R.id.tiedConfirmPassword), root.findViewById<View>(R.id.tilPassword),
            root.findViewById<ViewGroup>(R.id.tilConfirmPassword), 0)
        setContentView(binding.root)

        // A missing extras map skips the rest of onCreate, so there is no tracking, no hints and
        // no watchers.
        val token = getExtrasMap()?.let { it["token"] as String } ?: run {
            b_2.d0(this)
            return
        }

        ServiceLocator.tracker?.trackAppear(analyticsName)

        (binding.toggleButton as TextInputLayout).hint = String.format("%s *", getString(R.string.old_password))
        (binding.titleText as EditText).addTextChangedListener(ResetPasswordWatcher(this, 2))

        // The password field gets watchers built with 2 and 0, and the confirmation field gets
        // watchers built with 3 and 1. Each watcher receives this activity.
        val validatePassword = ResetPasswordWatcher(this, 0)
        (binding.titleText as EditText).addTextChangedListener(validatePassword)
        (binding.inputField as TextInputLayout).hint = String.format("%s *", getString(R.string.new_password))

        val confirmNewPassword = ResetPasswordWatcher(this, 3)
        (binding.optionsLayout as EditText).addTextChangedListener(confirmNewPassword)
        (binding.optionsLayout as EditText).addTextChangedListener(ResetPasswordWatcher(this, 1))

        var title: String? = getString(R.string.save)
        (binding.primaryButton as Button).text = title
        // Runs once with empty fields, so the button starts out disabled.
        updateSubmitButton()
        (binding.container as TextView).text = getString(R.string.cancel)
        binding.container.setOnClickListener(ActivityClickListener(22, this))
    }
}
