/*
 * Shows the signed-in customer's contacts in a list and offers a button for adding one while fewer
 * than two items are listed. onCreate inflates the layout, wraps its views in a
 * PhoneNumberBinding, sets the screen texts and starts loadContacts. loadContacts sends a GET to
 * the customer's contacts path and hands the reply to ContactsParser, or to ContactLoadCallback on
 * error. onResume sends the same request again. setupRecyclerView and updateNotifyButton both read
 * the shared items list.
 */
package io.ralbetia.padamvx.userinfo.account.editcontacts

import app.ui.adapter.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.UserProfile as PCustomer
import app.navigation.BaseActivity
import app.api2.ResponseContinuation
import contacts.ContactClickListener
import app.contacts.NotifyContactListener as ContactItemListener
import contacts.ContactLoadCallback
import app.ui.binding.PhoneNumberBinding
import dordevik.panes.ApiErrorWrapper
import app.util.makeGone as gone
import app.util.showView as visible
import handlers.ContactsParser
import dialogs.DialogUtils
import io.ralbetia.padamvx.R
import app.alerts.PopupDialog as ActivityContext
import app.reservation.HttpMethod
import app.di3.ServiceLocator

class EditUserContactActivity : BaseActivity(3, false), ContactItemListener {

    lateinit var binding: PhoneNumberBinding
    override val screenName = "Activity_EDIT_USER_CONTACT"
    /**
     * Rows of mixed types for MultiTypeAdapter; the size of this list decides whether
     * updateNotifyButton shows or hides the add button.
     */
    var items = ArrayList<Any>()

    /*
    * Setup the List adapter and the initial recyclerview
    * */
    fun setupRecyclerView(){
        // Reads binding.container, so this must run after onCreate assigns the lateinit binding;
        // the cast throws if that view is not a RecyclerView.
        val layoutManager = LinearLayoutManager(this)
        (binding.container as RecyclerView).layoutManager = layoutManager
        val adapter = MultiTypeAdapter(this, items,this)
        (binding.container as RecyclerView).adapter = adapter
    }

    fun updateNotifyButton() { // hide referent on multiple reference
        // With 0 or 1 items the button is shown; from 2 items on it is hidden.
        if(items.size >= 2) {
            binding.primaryButton.gone()
        }else{
            binding.primaryButton.visible()
        }
        (binding.titleText as TextView).text =getString(R.string.edit_user_contact_detail_options_title)
        // The listener gets items.size + 1 (for example 2 when one item is listed) and 0, and it
        // is set even while the button is hidden.
        binding.primaryButton.setOnClickListener(ContactClickListener(this, items.size + 1, 0))
    }

    /*
    * Call the "customers/{id}/contacts/" endpoint and load the contacts of the customer
    *
    * @param context:ActivityContext is an ActivityContext, or null to use the one of this activity
    * */
    fun loadContacts(context: ActivityContext?) {
        // A context passed in is reused; otherwise the value returned by
        // DialogUtils.showLoading(this) is used, and the success handler and the failure handler
        // both get that same object.
        val mContext = context ?: DialogUtils.showLoading(this)
        val api = ServiceLocator.api
        val success = ContactsParser(mContext, 4, this)
        val failure = ContactLoadCallback(mContext, this, 1)
        // The path fills the template with the session's accountId, so accountId 42 gives
        // customers/42/contacts/; the cast to PCustomer throws if the current session is null or
        // of any other type.
        api.request(
            HttpMethod.GET,
            "customers/%s/contacts/".format((ServiceLocator.currentSession as PCustomer).accountId),
            null,
            null,
            true,
            ResponseContinuation(18, success),
            ApiErrorWrapper(failure, 12)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen fills the binding's slots: the contacts list in container, the add button in
        // primaryButton, the list title in titleText, the page title in optionsLayout, the toggle
        // label in toggleButton and the information tooltip in inputField.
        val root = layoutInflater.inflate(R.layout.activity_edit_user_contact, null, false) as ConstraintLayout
        // Each slot is looked up by id in the newly inflated root, which has no parent until
        // setContentView attaches it.
        binding = PhoneNumberBinding(root, root.findViewById<View>(R.id.rvUserContacts),
            root.findViewById<View>(R.id.buttonNotifyContact), root.findViewById<View>(R.id.tvUserContactsTitle),
            root.findViewById<TextView>(R.id.tvUserContactsPageTitle), root.findViewById<View>(R.id.tvUserContactsToggle),
            root.findViewById<ViewGroup>(R.id.tooltipUserContacts), 0)
        setContentView(binding.root)
        (binding.optionsLayout as TextView).text = getString(R.string.edit_user_contact_detail_options_layout_text)
        (binding.toggleButton as TextView).text = getString(R.string.edit_user_contact_detail_toggle_button_text)
        (binding.inputField as PUIToolTipInformation).setMessage(getString(R.string.edit_user_contact_detail_input_hint))
        loadContacts(null)
    }

    override fun onResume() {
        // Runs before super.onResume on every resume, and on first start right after the call in
        // onCreate, so the request goes out again each time the screen returns.
        loadContacts(null)
        super.onResume()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
