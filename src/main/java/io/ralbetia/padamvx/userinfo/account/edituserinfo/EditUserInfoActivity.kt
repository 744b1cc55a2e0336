/*
 * Shows a form for editing the signed-in user's email, first name and last name, along with the
 * current territory's user custom fields. onCreate prefills each text field from the session's
 * profile and attaches to each one a FieldTextWatcher tagged 0, 1 or 2. It then hands the
 * custom-field container and the profile's extras to CustomFieldsHelper. Clicks on the validate
 * button go to a ClickDispatcher built with 17 and this activity, and userInfoForm exposes the
 * helper.
 */
package io.ralbetia.padamvx.userinfo.account.edituserinfo

import app.ui.binding.CheckoutBinding
import app.territory.TerritoryManager
import app.ui.clicks.ClickDispatcher
import watchers.FieldTextWatcher
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import app.di3.ServiceLocator
import app.navigation.BaseActivity
import app.model.UserProfile as PCustomer
import io.ralbetia.padamvx.R
import forms.CustomFieldsHelper

class EditUserInfoActivity : BaseActivity(3, false) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    val activityTag = "Activity_EDIT_USER_INFO"

    lateinit var binding: CheckoutBinding
    /**
     * The cast runs when the activity object is built, before onCreate, and it throws if the
     * current session is null or is not a UserProfile.
     */
    val userProfile = ServiceLocator.currentSession as PCustomer
    val customFieldsHelper = CustomFieldsHelper(3)
    /** The custom fields' form, which tells the changes to send. */
    val userInfoForm: CustomFieldsHelper get() = customFieldsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form fills the binding's slots: the field layouts in actionButton, promoCodeField and
        // linkView, their fields in tooltip, buttonsContainer and payButton, the custom fields in
        // contentFooter, the validate button in secondaryButton and the title in footer.
        val root = layoutInflater.inflate(R.layout.activity_edit_user_info, null, false) as ConstraintLayout
        binding = CheckoutBinding(root, root.findViewById<View>(R.id.tilEmail),
            root.findViewById<ViewGroup>(R.id.llCustomFieldsContainer), root.findViewById<View>(R.id.tiedEmail),
            root.findViewById<TextView>(R.id.tiedFirstname), root.findViewById<View>(R.id.tiedLastname),
            root.findViewById<View>(R.id.btnEditUserInfoValidate), root.findViewById<View>(R.id.tilFirstname),
            root.findViewById<View>(R.id.tilLastname), root.findViewById<TextView>(R.id.tvEditUserInfoTitle), 2)
        setContentView(binding.root)

        (binding.footer as TextView).text = getString(R.string.edit_user_info_label)
        (binding.actionButton as TextInputLayout).hint = String.format("%s *", getString(R.string.login_input_email))
        (binding.tooltip as EditText).setText(userProfile.email)
        (binding.tooltip as EditText).addTextChangedListener(FieldTextWatcher(this, 0))
        (binding.promoCodeField as TextInputLayout).hint = String.format("%s *", if (TerritoryManager.store.preferences.formalNames.isEnabled) getString(R.string.promo_code_firstname_hint) else getString(R.string.signup_firstname_hint))
        (binding.buttonsContainer as EditText).setText(userProfile.firstName)
        (binding.buttonsContainer as EditText).addTextChangedListener(FieldTextWatcher(this, 1))
        (binding.linkView as TextInputLayout).hint = String.format("%s *", if (TerritoryManager.store.preferences.formalNames.isEnabled) getString(R.string.promo_code_lastname_hint) else getString(R.string.signup_lastname_hint))
        (binding.payButton as EditText).setText(userProfile.lastName)
        (binding.payButton as EditText).addTextChangedListener(FieldTextWatcher(this, 2))

        // Custom fields
        val selectedTerritory = TerritoryManager.currentTerritory
        val customFields = selectedTerritory.extras?.customFields?.users
        // If extras, customFields or users is null, the !! throws. The current territory must
        // therefore define user custom fields before this screen opens.
        customFieldsHelper.bindFields(this, binding.contentFooter, customFields!!, userProfile.extras)

        (binding.secondaryButton as Button).text = getString(R.string.validate_button_label)
        binding.secondaryButton.setOnClickListener(ClickDispatcher(17, this))
    }

    override val screenName: String
        get() = activityTag
}
