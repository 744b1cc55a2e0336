/*
 * Shows a screen for changing the user's phone number. It inflates the layout and replaces the
 * content container's children with a HostScreen phone view that is prefilled from the launching
 * intent. Text typed in that phone field goes to a TextChangeWatcher that holds this activity as
 * its TextResultCallback. When onResult is called, the phone view's full number and the given text
 * are sent to the API's validatePhoneNumber while a loading dialog shows.
 */
package io.ralbetia.padamvx.userinfo.account.editphone

import callbacks.ServiceCallback
import app.ui.binding.ScreenBinding
import extensions.applyStyle
import app.di3.ServiceLocator
import app.listeners.TextChangeWatcher
import app.navigation.BaseActivity
import app.ui.margin.MarginDelegate
import app.verify.TextResultCallback
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hbb20.CountryCodePicker
import io.ralbetia.padamvx.R
import phone.HostScreen
import dialogs.DialogUtils

class EditUserPhoneActivity : BaseActivity(3, false), TextResultCallback, MarginDelegate {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val activityTag = "Activity_EDIT_PHONE"

    lateinit var binding: ScreenBinding
    lateinit var phoneNumberView: HostScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen fills the binding's slots: the phone field's container in content, the
        // description in label, the validate button in primaryButton and the title in titleView.
        val root = layoutInflater.inflate(R.layout.activity_edit_phone, null, false) as ConstraintLayout
        // The verification-code block and the trailing 2 go to ScreenBinding as they stand, since
        // onCreate itself reads only root, content, label, primaryButton and titleView.
        binding = ScreenBinding(root, root.findViewById<View>(R.id.blockEditPhoneNumber), root.findViewById<View>(R.id.blockEditPhoneVerificationCode),
            root.findViewById<View>(R.id.tvEditPhoneDescription), root.findViewById<View>(R.id.btnEditPhoneValidate),
            root.findViewById<View>(R.id.pageTitle), 2)
        setContentView(binding.root)

        (binding.titleView as TextView).text = getString(R.string.edit_phone_number_label)
        (binding.content as ViewGroup).removeAllViews()
        phoneNumberView = HostScreen(this, binding.content as ViewGroup, this)

        (binding.content as ViewGroup).addView(phoneNumberView.phoneBinding.root)

        // The intent must carry a serializable map under this key with a String at the phone key,
        // because if either is missing the non-null casts throw and onCreate fails.
        val map = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
        val phoneNumber = map["extra-phone-number"] as String
        (phoneNumberView.phoneBinding.toggleButton as CountryCodePicker).fullNumber = phoneNumber

        (phoneNumberView.phoneBinding.primaryButton as EditText).setTextSize(18f)
        phoneNumberView.setLabelSize(16f)
        phoneNumberView.phoneBinding.primaryButton.requestFocus()

        (binding.label as TextView).applyStyle()
        (binding.primaryButton as Button).applyStyle()

        (binding.label as TextView).text = getString(R.string.edit_phone_subtitle_hint_label)
        (binding.primaryButton as Button).text = getString(R.string.validate_button_label)
        // The validate button starts disabled.
        binding.primaryButton.isEnabled = false
        (phoneNumberView.phoneBinding.primaryButton as EditText).addTextChangedListener(TextChangeWatcher(6, this))
    }

    override fun onCancel() {
    }

    override fun onConfirm(margin: String?, valueWith: String?) {
    }

    override fun onResult(text: String?) {
        // The number is read when onResult runs, so it includes any edit made to the phone field
        // after the prefill.
        val number = HostScreen.getFullNumber(phoneNumberView)
        val activity = DialogUtils.showLoading(this)
        // If text is null, the !! throws before any request is sent. Both callbacks share the same
        // loading dialog and activity and differ only in their 1 or 2 argument.
        ServiceLocator.getApi().validatePhoneNumber(number, text!!, ServiceCallback(activity, this, 1), ServiceCallback(activity, this, 2))
    }

    override val screenName: String
        get() = activityTag

}
