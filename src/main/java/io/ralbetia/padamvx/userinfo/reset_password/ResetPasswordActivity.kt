package io.ralbetia.padamvx.userinfo.reset_password

import app.engagement.AnalyticsPage
import android.os.Bundle
import android.support.v4.media.session.b_2
import clicks.ClickDispatcher
import app.ui.binding.PhoneNumberBinding
import app.di3.ServiceLocator
import extensions.disable
import extensions.enable
import io.ralbetia.padamvx.R
import listeners.ActivityClickListener
import app.navigation.BaseActivity
import app.resetpassword.ResetPasswordWatcher

class ResetPasswordActivity : BaseActivity(withInput = true, createObject = false) {

    lateinit var binding: PhoneNumberBinding
     val analyticsName = AnalyticsPage.RESET_PASSWORD.pageName

    override val screenName = ""

    companion object{
        const val defaultValue = 0
    }

    fun updateSubmitButton() {
        // Both fields must be non-empty before the button turns on; otherwise it stays disabled,
        // so an empty form can never be submitted.
        if (binding.tiedPassword.text.toString().length > 0 && binding.tiedConfirmPassword.text.toString().length > 0) {
            binding.btnResetPasswordConfirm.enable()
            // The click listener is attached only when a "token" extra is present; a map without
            // it throws on the cast rather than skipping.
            getExtrasMap()?.let { it["token"] as String }?.let {
                binding.btnResetPasswordConfirm.setOnClickListener(
                    ClickDispatcher(
                        this,
                        10,
                        it
                    )
                )
            }
        } else {
            binding.btnResetPasswordConfirm.disable()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without an extras map there is nothing to reset against, so the screen hands off to
        // b_2.d0 and returns before any view setup or tracking.
        val token = getExtrasMap()?.let { it["token"] as String } ?: run {
            b_2.d0(this)
            return
        }

        ServiceLocator.tracker?.trackAppear(analyticsName)

        binding.toggleButton.hint = String.format("%s *", getString(R.string.old_password))
        // tiedPassword carries two watchers, modes 2 and 0, and tiedConfirmPassword carries modes
        // 3 and 1; each edit runs both, in the order they were added.
        binding.tiedPassword.addTextChangedListener(ResetPasswordWatcher(this, 2))

        val validatePassword = ResetPasswordWatcher(this, 0)
        binding.tiedPassword.addTextChangedListener(validatePassword)
        binding.inputField.hint = String.format("%s *", getString(R.string.new_password))

        val confirmNewPassword = ResetPasswordWatcher(this, 3)
        binding.tiedConfirmPassword.addTextChangedListener(confirmNewPassword)
        binding.tiedConfirmPassword.addTextChangedListener(ResetPasswordWatcher(this, 1))

        var title: String? = getString(R.string.save)
        binding.btnResetPasswordConfirm.text = title
        // Called once here so the button starts disabled while both fields are still empty.
        updateSubmitButton()
        binding.container.text = getString(R.string.cancel)
        binding.container.setOnClickListener(ActivityClickListener(22, this))
    }
}
