/*
 * Provides a form for creating or changing one notify contact, described by a HashMap extra that
 * holds a name, an email, a uuid and a count id. onCreate reads those values first, then builds a
 * name form and an email form, each shown in its own RecyclerView through a MultiTypeAdapter. An
 * empty uuid means a new contact, which gets a default name and the create title. A non-empty uuid
 * prefills both fields and uses the modify title. updateValidateButton enables the submit button
 * only for a non-empty name and an email containing "@" and "."; it runs once during setup and
 * again each time onCancel is called.
 */
package io.ralbetia.padamvx.userinfo.account.editcontacts.editusernotifycontact

import app.ui.adapter.MultiTypeAdapter
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.BaseActivity
import app.ui.clicks.ClickDispatcher
import app.ui.binding.ListItemBinding
import app.util.disable as disabled
import app.util.enable as enabled
import app.auth2.EmailFormModel as EmailForm
import forms.NameForm
import io.ralbetia.padamvx.R
import app.ui.margin.MarginDelegate as FormListener
import utils.replaceContact

class EditUserNotifyContactActivity: BaseActivity(3, false), FormListener  {

    lateinit var binding: ListItemBinding
    lateinit var mUserEditNotifyContactEmailForm: EmailForm
    lateinit var mUserEditNotifyContactNameForm: NameForm
    lateinit var mUserEditNotifyContactNameFormAdapter: MultiTypeAdapter
    lateinit var mUserEditNotifyContactEmailFormAdapter: MultiTypeAdapter

    override val screenName = "Activity_EDIT_USER_NOTIFY_CONTACT"

    var contactName: String = ""
    var contactEmail: String = ""
    var contactUuid: String = ""
    /**
     * The default of 1 is replaced in onCreate by the count from the intent.
     */
    var contactCountId: Int = 1
    /** The edited contact's uuid, empty for a new contact. */
    val mUserNotifyContactId: String get() = contactUuid

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form fills the binding's slots: validate button in secondaryView, email form list in
        // tertiaryView, name form list in cardView and the description in primaryView.
        val root = layoutInflater.inflate(R.layout.activity_edit_user_notify_contact, null, false) as ConstraintLayout
        binding = ListItemBinding(root, root.findViewById<PUIButtonPrimary>(R.id.btnUserEditNotifyContactValidate),
            root.findViewById<RecyclerView>(R.id.rvUserEditNotifyContactEmail), root.findViewById<RecyclerView>(R.id.rvUserEditNotifyContactName),
            root.findViewById<PUITextviewTitlePage>(R.id.tvUserEditNotifyContactDescription), 0)
        // The extra must be present and hold each key below with the type it is cast to; a missing
        // key or a wrong type makes the cast throw, and onCreate fails.
        val contactHashMap = intent.getSerializableExtra("extra-hashmap") as HashMap<*, *>
        contactName = contactHashMap["extra-notify-contact-name"] as String
        contactEmail = contactHashMap["extra-notify-contact-email"] as String
        contactUuid = contactHashMap["extra-notify-contact-uuid"] as String
        contactCountId = contactHashMap["extra-notify-contact-count-id"] as Int
        setContentView(binding.root)

        // Init the form and add them to the RecyclerView Adapter
        mUserEditNotifyContactEmailForm = EmailForm(this)
        // Depends on contactCountId having been read above, so the form title uses the count from
        // the intent rather than the default of 1.
        mUserEditNotifyContactNameForm  = NameForm(getString(R.string.edit_user_contact_notify_name_title).replaceContact(contactCountId))
        (binding.primaryView as PUITextviewTitlePage).text = getString(R.string.edit_user_contact_notify_description)
        mUserEditNotifyContactNameFormAdapter  = MultiTypeAdapter(this, mUserEditNotifyContactNameForm, this)
        val layoutManager = LinearLayoutManager(this)
        (binding.cardView as RecyclerView).layoutManager = layoutManager
        (binding.cardView as RecyclerView).adapter = mUserEditNotifyContactNameFormAdapter


        mUserEditNotifyContactEmailFormAdapter = MultiTypeAdapter(this, mUserEditNotifyContactEmailForm, this)
        (binding.tertiaryView as RecyclerView).layoutManager = LinearLayoutManager(this)
        (binding.tertiaryView as RecyclerView).adapter = mUserEditNotifyContactEmailFormAdapter

        // Any non-empty uuid prefills both fields from the intent; an empty one leaves the email
        // blank.
        if (contactUuid != ""){ //if a previous Notify contact
            mUserEditNotifyContactNameForm.text = contactName
            mUserEditNotifyContactEmailForm.email = contactEmail
        }else{ // new contact
            // A new contact's name starts as the same string used for the form title, so the name
            // check in updateValidateButton passes unless that string is empty, and only the email
            // decides.
            mUserEditNotifyContactNameForm.text = getString(R.string.edit_user_contact_notify_name_title).replaceContact(contactCountId)
        }

        (binding.secondaryView as PUIButtonPrimary).text = getString(R.string.submit)
        // Sets the button's first state from the prefilled values; without this call the button
        // would keep the state the layout gives it until onCancel fires.
        updateValidateButton()
        binding.secondaryView.setOnClickListener(ClickDispatcher(10, this))
        // The same empty-uuid rule as above chooses the app bar title.
        if (contactUuid != ""){ // previous value so modify it
            setTitleText(getString(R.string.app_bar_title_modify))
        }else{
            setTitleText(getString(R.string.app_bar_title_create))
        }

    }

    /*
    * Listener that track the field changes
    * @param firstFormValue is the content of the first editText
    * @param secondFormValue is the content of the second editText
    *
    * */
    override fun onConfirm(firstFormValue: String, secondFormValue: String){

    }

    override fun onCancel(){
        // Rechecks the validate button each time the form reports through this callback.
        updateValidateButton()
    }

    /*
    * Enable the validate button only when a name and a plausible email are filled
    * */
    fun updateValidateButton(){
        if (mUserEditNotifyContactNameForm.text.isNotEmpty() && mUserEditNotifyContactEmailForm.email.isNotEmpty() && mUserEditNotifyContactEmailForm.email.contains("@") && mUserEditNotifyContactEmailForm.email.contains(".")){
            binding.secondaryView.enabled()
        }else{
            binding.secondaryView.disabled()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
