package io.ralbetia.padamvx.userinfo.account.editcontacts

import app.ui.adapter.MultiTypeAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.UserProfile as PCustomer
import app.navigation.BaseActivity
import app.api2.ResponseContinuation
import contacts.ContactClickListener
import contacts.ContactItemListener
import contacts.ContactLoadCallback
import app.ui.binding.PhoneNumberBinding
import errors.ApiErrorWrapper
import app.util.makeGone as gone
import app.util.showView as visible
import handlers.ContactsParser
import helpers.manageContext
import io.ralbetia.padamvx.R
import ui.ActivityContext
import app.reservation.HttpMethod
import app.di3.ServiceLocator
import utils.appContext

class EditUserContactActivity : BaseActivity(3, false), ContactItemListener {

    lateinit var binding: PhoneNumberBinding
    override val screenName = "Activity_EDIT_USER_CONTACT"
    var items = ArrayList<Any>()

    /*
    * Setup the List adapter and the initial recyclerview
    * */
    fun setupRecyclerView(){
        val layoutManager = LinearLayoutManager(this)
        binding.optionsLayout.layoutManager = layoutManager
        // The adapter holds this same items list, so contents written into items later are what
        // the list shows.
        val adapter = MultiTypeAdapter(this, items,this)
        binding.optionsLayout.adapter = adapter
    }

    fun updateNotifyButton() { // hide referent on multiple reference
        // With two or more contacts already listed the add button is hidden, so at most two
        // contacts can be created from here.
        if(items.size >= 2) {
            binding.buttonNotifyContact.gone()
        }else{
            binding.buttonNotifyContact.visible()
        }
        binding.titleText.text =getString(R.string.edit_user_contact_detail_options_title)
        // The new contact is numbered one past the current count, e.g. two listed contacts give
        // number 3.
        binding.buttonNotifyContact.setOnClickListener(ContactClickListener(this, items.size + 1, 0))
    }

    /*
    * Call the "customers/{id}/contacts/" endpoint and load the contacts of the customer
    *
    * @param context:ActivityContext is an ActivityContext, or null to use the one of this activity
    * */
    fun loadContacts(context: ActivityContext?) {
        // A null context falls back to this activity's own context, so callers outside a UI flow
        // can pass null.
        val mContext = context ?: this.manageContext()
        val api = ServiceLocator.api
        val success = ContactsParser(mContext, 4, this)
        val failure = ContactLoadCallback(mContext, this, 1)
        api.subscribe(
            HttpMethod.GET,
            "customers/%s/contacts/".format((ServiceLocator.currentSession as PCustomer).accountId),
            null,
            null,
            ResponseContinuation(18, success),
            ApiErrorWrapper(failure, 12),
            60
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pageTitle.text = getString(R.string.edit_user_contact_detail_options_layout_text)
        binding.toggleButton.text = getString(R.string.edit_user_contact_detail_toggle_button_text)
        binding.inputField.setInformationText(appContext().getString(R.string.edit_user_contact_detail_input_hint))
        loadContacts(null)
    }

    override fun onResume() {
        // Contacts are reloaded on every resume so edits made in the child screens show up when
        // returning here.
        loadContacts(null)
        super.onResume()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
