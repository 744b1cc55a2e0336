package io.ralbetia.padamvx.userinfo.account.edituserinfo

import app.ui.binding.CheckoutBinding
import app.territory.TerritoryManager
import app.ui.clicks.ClickDispatcher
import watchers.FieldTextWatcher
import android.os.Bundle
import app.di3.ServiceLocator
import app.navigation.BaseActivity
import backend.PCustomer
import io.ralbetia.padamvx.R
import forms.CustomFieldsHelper

class EditUserInfoActivity : BaseActivity(3, false) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    val activityTag = "Activity_EDIT_USER_INFO"

    lateinit var binding: CheckoutBinding
    /**
     * Read once when the activity is constructed; throws if the current session is not a
     * PCustomer.
     */
    val userProfile = ServiceLocator.currentSession as PCustomer
    val customFieldsHelper = CustomFieldsHelper(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.footer.text = getString(R.string.edit_user_info_label)
        binding.actionButton.hint = String.format("%s *", getString(R.string.login_input_email))
        binding.tiedEmail.setText(userProfile.email)
        // Each field gets its own watcher index: 0 email, 1 first name, 2 last name.
        binding.tiedEmail.addTextChangedListener(FieldTextWatcher(this, 0))
        // The same feature flag picks the first and last name hints, so both labels always come
        // from one set; the trailing asterisk marks the field as required.
        binding.promoCodeField.hint = String.format("%s *", if (TerritoryManager.store.config.features.isEnabled) getString(R.string.promo_code_firstname_hint) else getString(R.string.signup_firstname_hint))
        binding.tiedFirstname.setText(userProfile.firstName)
        binding.tiedFirstname.addTextChangedListener(FieldTextWatcher(this, 1))
        binding.linkView.hint = String.format("%s *", if (TerritoryManager.store.config.features.isEnabled) getString(R.string.promo_code_lastname_hint) else getString(R.string.signup_lastname_hint))
        binding.tiedLastname.setText(userProfile.lastName)
        binding.tiedLastname.addTextChangedListener(FieldTextWatcher(this, 2))

        // Custom fields
        val selectedTerritory = TerritoryManager.currentTerritory
        val customFields = selectedTerritory.paymentDetails?.paymentMethodInfo?.customFields
        // Throws if the territory has no payment details, payment method info or custom fields,
        // since any null in that chain reaches the assertion.
        customFieldsHelper.bindFields(this, binding.llCustomFieldsContainer, customFields!!, userProfile.extras)

        binding.titleLayout.text = getString(R.string.validate_button_label)
        binding.titleLayout.setOnClickListener(ClickDispatcher(17, this))
    }

    override val whatShouldRefresh: String
        get() = activityTag
}
