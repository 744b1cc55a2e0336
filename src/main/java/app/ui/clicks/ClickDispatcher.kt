/*
 * Routes each click to one action. When the three-argument constructor built a
 * BookingRatingViewHolder, every click goes to that holder. Otherwise the click goes to the action
 * picked by kind, and target is cast to the type that action expects. A kind paired with a target
 * of another type fails with a ClassCastException on the first click. Several actions log a click
 * through ServiceLocator.tracker when it is set. Network actions first show a loading dialog and
 * hand it, together with the screen, to both the success and failure callbacks of the ApiClient or
 * repository request.
 */
package app.ui.clicks

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.support.v4.media.session.b_2 as Navigator
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.ui.menu.PopupHelper as MenuPopupHelper
import androidx.drawerlayout.widget.DrawerLayout
import app.bindings.MultiLayoutBinding
import app.shared.helpers.DialogUtils
import app.engagement.AnalyticsPage
import app.engagement.AnalyticsTracker
import app.engagement.MarketingEventPresenter
import app.reservation.ApiClient
import dordevik.panes.ApiErrorWrapper as ErrorCallback
import app.reservation.HttpMethod
import app.reservation.ResponseHandler as JsonCallback
import app.flow.DialogCallback as ActivityRequestCallback
import app.ContinuationLambda as DepartureSearchCallback
import com.google.android.material.datepicker.MaterialDatePicker
import app.api.ChangeDateView
import app.api.SwitchLambda as FailureHandler
import app.api.ResponseHandler as SuccessCallback
import contacts.ContactLoadCallback as ContactErrorCallback
import contacts.ContactSavedCallback
import app.favorites.EditFavoritesCallback as FavoritesCallback
import app.favorites.FavoritesAdapter as FormAdapter
import inputs.PasswordFormHolder
import inputs.PasswordToggleHolder
import inputs.PasswordToggleHolder2
import app.model.UserProfile as PCustomer
import app.model.Trip2 as PFixedLineProposition
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.bookingsearch.multidate.MultidatePropositionsActivity
import io.ralbetia.padamvx.bookingsearch.searchrequirements.SearchRequirementsActivity
import io.ralbetia.padamvx.rideinfo.bellevex.assistancebooking.changebooking.ChangeBookingDateSearchActivity
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity
import io.ralbetia.padamvx.userinfo.account.editcontacts.editusernotifycontact.EditUserNotifyContactActivity
import io.ralbetia.padamvx.userinfo.account.editfavorites.EditUserFavoritesActivity
import io.ralbetia.padamvx.userinfo.account.editpassword.EditUserPasswordActivity
import io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity
import io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity
import io.ralbetia.padamvx.userinfo.account.notificationsettings.NotificationSettingsActivity
import io.ralbetia.padamvx.userinfo.reset_password.ResetPasswordActivity
import io.sentry.config.a_2 as DateTimeUtils
import java.sql.Date
import java.util.ArrayList
import java.util.HashMap
import formatters.PassengerFormatter as LinkUtils
import app.ui.adapter.LocationSearchView
import app.dialog.ConfirmDialog as LoginRequiredDialog
import app.navigation.ScreenRegistry as Screen
import dordevik.panes.ApiErrorWrapper as RequestFailureCallback
import app.ui.font.PhraseMenuInflater as NotificationsPrompt
import app.booking.ui.PassengerViewHolder
import payment.PrimaryButtonState
import contacts.ContactLoadCallback as PhoneErrorCallback
import preferences.RefundPolicyPreferences
import app.propositions.ui.FixedLinePropositionHolder
import app.propositions.ui.PropositionListener
import app.propositions.ui.PropositionViewHolder
import app.payment.RefundPolicyDialogHolder
import app.api2.ResponseContinuation as CreateCallback
import app.api2.ActionLambda as PasswordErrorHandler
import app.api2.DispatchedCallback as ProfileErrorHandler
import serversettings.ServerViewHolder
import ui.serviceinfo.ServiceInfoFragment
import serviceinfo.ServiceItemClickListener
import app.di3.ServiceLocator
import app.billing.StringFormatter
import app.panels.ChangeTimeView
import app.util.makeGone
import views.ViewUtils
import app.ui.host.HostScreen as WidgetController
import app.api.parse.BookingRatingViewHolder

/**
 * Click listener whose action is chosen by [kind]; [target] is the object that action works on.
 * The last integer passed to the [ApiClient] and [DialogUtils.showAlert] helpers is their default-argument mask.
 */
class ClickDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {
    /** Set by the (target, kind, extra) form: the click dispatcher of that shape, which takes the clicks. */
    private var dispatcher: BookingRatingViewHolder? = null

    /** The (target, kind, extra) form MultiTypeAdapter gives BookingRatingViewHolder under this name. */
    constructor(target: Any, kind: Int, extra: Any?) : this(kind, target) {
        // Once this is set, kind no longer matters, because onClick forwards every click to this
        // holder and returns before the when block runs.
        dispatcher = BookingRatingViewHolder(target, kind, extra)
    }

    override fun onClick(view: View) {
        // The return keeps the click from also reaching the when block, which would cast target by
        // kind and could throw for the delegated shape.
        dispatcher?.let {
            it.onClick(view)
            return
        }
        // Values 0 to 28 each pick one action; every other value, negative ones included, falls to
        // the password visibility toggle in the else branch.
        when (kind) {

            0 -> {
                val vh = target as CalendarDayViewHolder
                // The view toggles only if the holder is selected or the view is not yet selected.
                // For example, with vh.selected false and the view already selected, it stays
                // selected and onDayClicked fires again instead of unclicking.
                if (vh.selected || !view.isSelected) view.isSelected = !view.isSelected
                // The listener is told the state after the toggle, not the state before it.
                if (view.isSelected) vh.listener.onDayClicked(vh.day)
                else vh.listener.onDayUnclicked(vh.day)
            }

            1 -> (target as ChangeBookingDateSearchActivity).run {
                // Both pickers are collapsed and the time block hidden before the loading dialog
                // appears, though their selected values are still read below.
                changeDateView.collapse()
                changeTimeView.setExpanded(false)
                changeTimeView.binding.blockTimePicker.makeGone()
                val dialog = DialogUtils.showLoadingDialog(this)
                // first() throws NoSuchElementException when no date is selected, and Date.valueOf
                // throws IllegalArgumentException unless the text has the yyyy-mm-dd form.
                val date = Date.valueOf(changeDateView.datePickerView.selectedDates.first().toString())
                // The same combined departure date goes into the search request and into the
                // success callback, so both see one value.
                val depDate = DateTimeUtils.combine(date, changeTimeView.timePickerView.selectedTime())

                // Searches departures for this booking's id using the picker's time type; the
                // dialog is passed to both callbacks.
                ApiClient.searchDepartures(
                    ServiceLocator.getApi(),
                    booking.id,
                    depDate,
                    changeTimeView.timePickerView.timeType(),
                    null,
                    DepartureSearchCallback(dialog, this, depDate, 0),
                    FailureHandler(dialog, 5, this),
                    8
                )
            }

            2 -> (target as ChangeTimeView).apply {
                // The clicked view's label is what the listener receives as the favorite to add.
                listener.onAddFavoriteClicked(ViewUtils.label(view))
            }

            3 -> with(target as LocationSearchView) {
                // If tracker is null, only the tracking is skipped; the address search still
                // opens.
                ServiceLocator.tracker?.trackClick(LocationSearchView.homeKey, ViewUtils.label(view), null, null)
                inputListener.openAddressSearch(null, false)
            }

            4 -> (target as ServerSettingsActivity).showServerDialog(null)

            5 -> (target as ServerViewHolder).apply {
                // Only when both views are visible are both hidden. Any mixed state, such as key
                // visible and value gone, makes both visible.
                if (keyView.visibility == View.VISIBLE && valueView.visibility == View.VISIBLE) {
                    keyView.visibility = View.GONE
                    valueView.visibility = View.GONE
                } else {
                    keyView.visibility = View.VISIBLE
                    valueView.visibility = View.VISIBLE
                }
            }

            6 -> with(target as RefundPolicyDialogHolder) {
                // The dialog closes first, then acceptance is stored in the shared preferences
                // instance.
                dialog.dismiss()
                RefundPolicyPreferences.markAccepted(RefundPolicyPreferences.instance)
            }

            7 -> with(target as WidgetController) {
                (popup as MenuPopupHelper).show()
            }

            8 -> with(target as FixedLinePropositionHolder) {
                // The label comes from a string resource of the holder's context and is used only
                // for the analytics click.
                val label = binding.root.context.getString(2131886688)
                ServiceLocator.tracker?.trackClick(AnalyticsPage.PROPOSITIONS.key(), label, null, null)
                (listener.listener as PropositionListener).onFixedLineClicked(proposition as PFixedLineProposition)
            }

            // Passes this holder's adapterPosition to the RecyclerView found in the listener's
            // binding; the casts throw if the binding or content view has another type.
            9 -> with(target as PropositionViewHolder) {
                ((listener.binding as MultiLayoutBinding).contentView as androidx.recyclerview.widget.RecyclerView).j0(adapterPosition)
            }

            10 -> (target as EditUserNotifyContactActivity).run {

                //name not empty, email not empty and of valid form
                if (mUserEditNotifyContactNameForm.value.length > 0 &&
                    mUserEditNotifyContactEmailForm.value.length > 0 &&
                    mUserEditNotifyContactEmailForm.value.contains("@") &&
                    mUserEditNotifyContactEmailForm.value.contains(".")
                ) {
                    //edit
                    if (mUserNotifyContactId != "") {
                        // A contact id that is not blank means the contact already exists and is
                        // changed with PATCH. Otherwise the else branch creates a new one with
                        // POST.
                        val dialog = DialogUtils.showLoadingDialog(this)
                        val contactId = mUserNotifyContactId
                        val name = mUserEditNotifyContactNameForm.value
                        val email = mUserEditNotifyContactEmailForm.value

                        // The path holds the current session's uuid and the contact id; the cast
                        // throws if the session is not a PCustomer.
                        ApiClient.request(
                            ServiceLocator.getApi(),
                            HttpMethod.PATCH,
                            java.lang.String.format(
                                "customers/%s/contacts/%s/",
                                (ServiceLocator.currentSession as PCustomer).uuid,
                                contactId
                            ),
                            null,
                            HashMap<String, Any>().apply {
                                if (email != null) put("email", email)
                                if (name != null) put("name", name)
                            },
                            JsonCallback(15, ContactSavedCallback(dialog, this, 1)),
                            ErrorCallback(ContactErrorCallback(dialog, this, 1), 17),
                            52
                        )
                    }

                    //create
                    else {
                        // Same inputs as the edit path, but the body also links the contact to the
                        // customer and flags it.
                        val dialog = DialogUtils.showLoadingDialog(this)
                        val name = mUserEditNotifyContactNameForm.value
                        val email = mUserEditNotifyContactEmailForm.value

                        ApiClient.request(
                            ServiceLocator.getApi(),
                            HttpMethod.POST,
                            java.lang.String.format(
                                "customers/%s/contacts/",
                                (ServiceLocator.currentSession as PCustomer).uuid
                            ),
                            null,
                            HashMap<String, Any>().apply {
                                if (name != null) put("name", name)
                                if (email != null) put("email", email)
                                // The new contact is tied to the current customer, marked as a
                                // notify contact and not as an emergency contact.
                                put("customer", (ServiceLocator.currentSession as PCustomer).uuid)
                                put("is_emergency_contact", false)
                                put("is_notify_contact", true)
                            },
                            CreateCallback(12, ContactSavedCallback(dialog, this, 0)),
                            RequestFailureCallback(ContactErrorCallback(dialog, this, 0), 6),
                            52
                        )
                    }
                } else {
                    // Reached when the name is empty or the email lacks "@" or "."; for example,
                    // "a@b" fails because it has no dot.
                    val title: String = this.getString(2131886326)
                    val pos: String = this.getString(2131886211)
                    DialogUtils.showAlert(this, title, null, pos, null, null, 236)
                }
            }

            11 -> (target as MultidatePropositionsActivity).run {
                ServiceLocator.tracker?.trackClick(screenName, getString(2131886285), null, null)

                // A logged-out user gets the login dialog, and nothing is booked.
                if (!ServiceLocator.getLoginRequest().isLoggedIn()) {
                    LoginRequiredDialog(this, this, false, 12).show()
                } else if (ServiceLocator.searchManager().parameters.hasSelection()) {
                    // Reached only when the search parameters report a selection.
                    val propositions = ServiceLocator.searchManager().parameters.selectedPropositions()
                    val extras = HashMap<String, Any>()
                    val selected = ArrayList<Any>()
                    // Each proposition adds its destination, or its first transfer when
                    // destination is null; first() throws if that transfer list is empty.
                    propositions.map { proposition ->
                        selected.add(proposition.destination ?: proposition.transfers().first())
                    }
                    extras["extra-propositions-list"] = selected

                    // a proposition with a price goes through payment
                    if (ServiceLocator.searchManager().parameters.priceDetails().any { it.value.amount > 0.0 }) {
                        // Example: price amounts 0.0 and 4.5 make any() true, so this screen
                        // opens. If every amount is 0.0, or there are no price details, the free
                        // ride screen opens instead.
                        Navigator.navigate(Screen.velbeBex, this, extras)
                    } else {
                        Navigator.navigate(Screen.freeRide, this, extras)
                    }
                } else {
                    // Shown when the user is logged in but no proposition is selected.
                    DialogUtils.showAlert(
                        this,
                        getString(2131886341),
                        null,
                        getString(2131886211),
                        null,
                        null,
                        236
                    )
                }
            }

            12 -> (target as EditUserFavoritesActivity).run {
                ServiceLocator.tracker?.trackClick(screenName, getString(2131886285), null, null)
                ServiceLocator.tracker?.let { AnalyticsTracker.trackAction(it, AnalyticsPage.HOME.key()) }

                // Both places come from the favorites adapter; adapter!! throws if the list has no
                // adapter attached yet.
                val homePlace = ((binding.tertiaryView as androidx.recyclerview.widget.RecyclerView).adapter!! as FormAdapter).favoritesData.home
                val officePlace = ((binding.tertiaryView as androidx.recyclerview.widget.RecyclerView).adapter!! as FormAdapter).favoritesData.office
                val dialog = DialogUtils.showLoadingDialog(this)

                // Only non-null places go into the body, so with neither home nor office set, an
                // empty map is posted.
                ApiClient.sendRequest(
                    ServiceLocator.getApi(),
                    HttpMethod.POST,
                    "set-favorite",
                    null,
                    HashMap<String, Any>().apply {
                        homePlace?.let { put("home", it.id) }
                        officePlace?.let { put("office", it.id) }
                    },
                    false,
                    SuccessCallback(FavoritesCallback(dialog, this, 0), 12),
                    ErrorCallback(FavoritesCallback(dialog, this, 1), 15),
                    116
                )
            }

            13 -> {
                with(target as PassengerViewHolder) {
                    // The holder only reports its passenger; the listener decides how it is
                    // removed.
                    listener.onPassengerRemoved(passenger)
                }
            }

            14 -> {

                (target as EditUserPasswordActivity).run {

                    //all three fields must be filled in
                    if (mUserEditPasswordForm.currentPassword.length > 0 && mUserEditPasswordForm.newPassword.length > 0 && mUserEditPasswordForm.confirmedPassword.length > 0) {
                        // Every item error is cleared first, so earlier messages do not stay. Then
                        // only the confirmation row gets the error, and notifyDataSetChanged
                        // redraws the rows to show it.
                        if (mUserEditPasswordForm.newPassword != mUserEditPasswordForm.confirmedPassword) {  //password and confirmation are not equal
                            for (item in mUserEditPasswordForm.items) item.error = null
                            mUserEditPasswordForm.confirmationItem.error =
                                mUserEditPasswordForm.context.getString(2131886332)
                            mUserEditPasswordFormAdapter.notifyDataSetChanged()
                            DialogUtils.showAlert(
                                this,
                                getString(2131886332),
                                null,
                                getString(2131886211), null, null, 236
                            )
                        }
                        else {
                            // The dialog is shown before the repository call and is handed to both
                            // the success and error handlers.
                            val dialog = DialogUtils.showLoadingDialog(this)

                            //call-edit user password
                            ServiceLocator.userRepository().updateUserPassword(
                                mUserEditPasswordForm.currentPassword,
                                mUserEditPasswordForm.newPassword,
                                mUserEditPasswordForm.confirmedPassword,
                                ActivityRequestCallback(dialog, 12, this),
                                PasswordErrorHandler(dialog, 3, this)
                            )
                        }
                    } else {
                        // Reached when any of the three password fields is empty.
                        DialogUtils.showAlert(
                            this,
                            getString(2131886326),
                            null,
                            getString(2131886211), null, null, 236
                        )
                    }
                }
            }

            15 -> with(target as SearchRequirementsActivity) {

                ServiceLocator.tracker?.trackClick(screenName, ViewUtils.label(view), null, null)
                // The requirements must be stored in the shared search state before
                // notifyStateChanged, so observers read the new selections; then the screen
                // closes.
                ServiceLocator.getTokenRequest().searchState.selections = requirements

                ServiceLocator.getTokenRequest().notifyStateChanged()
                finish()
            }

            16 -> (target as EditUserPhoneActivity).run {
                // The number sent is the full number built from the phone input view.
                val phoneNumber = phone.HostScreen.getFullNumber(phoneNumberView)
                val dialog = DialogUtils.showLoadingDialog(this)

                // Asks the server to send a validation code to that number; the success callback
                // gets the dialog and this screen.
                ApiClient.sendRequest(
                    ServiceLocator.getApi(),
                    HttpMethod.POST,
                    "get-phone-number-validation-code",
                    null,
                    HashMap<String, Any>().apply {
                        put("phone_number", phoneNumber)
                    },
                    false,
                    JsonCallback(2, ActivityRequestCallback(dialog, 13, this)),
                    ErrorCallback(PhoneErrorCallback(dialog, this, 0), 1),
                    100
                )
            }

            17 -> (target as EditUserInfoActivity).run {
                val dialog = DialogUtils.showLoadingDialog(this)

                val mUserEditInfoForm = userInfoForm
                // The loading dialog is already showing here, so each branch below must lead to
                // its dismissal: the callbacks in one case, the direct dismiss in the other.
                val mUserInfos = mUserEditInfoForm.buildChanges(this)

                val hasInfoChanged = mUserEditInfoForm.hasChanges() != (mUserInfos == null)

                //if userInfo has changed, update it, else just dismiss the loading dialog
                if (hasInfoChanged) {
                    // The three text values are read from binding views cast to EditText; a view
                    // of another type throws ClassCastException.
                    ApiClient.updateUserInfo(
                        ServiceLocator.getApi(),
                        (binding.buttonsContainer as android.widget.EditText).text.toString(),
                        (binding.payButton as android.widget.EditText).text.toString(),
                        (binding.tooltip as android.widget.EditText).text.toString(),
                        null,
                        mUserInfos,
                        ActivityRequestCallback(dialog, 19, this),
                        ProfileErrorHandler(dialog, 9, this),
                        8
                    )
                } else {
                    // Nothing is sent, so the dialog shown above is closed here instead of by a
                    // callback.
                    dialog.dismiss()
                }
            }

            18 -> with(target as ServiceInfoFragment) {
                ServiceLocator.tracker?.trackClick(screenName, ViewUtils.label(view), null, null)

                // Names are added in the order of services, so the index the dialog reports for a
                // tapped row matches that service's position in services.
                val protectedAnswers: MutableList<String> = ArrayList()
                for (serviceInfo in services) protectedAnswers.add(serviceInfo.name)

                val ctx = requireActivity()
                val dialog = AlertDialog
                    .Builder(ctx)
                    .setTitle(StringFormatter.format(getString(2131886711), operatorName))
                    .setItems(protectedAnswers.toTypedArray(), ServiceItemClickListener(0, this))
                    .create()

                // The list view exists only after create(), which is why the styling follows the
                // builder.
                val listView = dialog.listView

                // add divider line to ListView
                listView.divider = ColorDrawable(-3355444)
                // Each divider is drawn 2 pixels high in the color set just above.
                listView.dividerHeight = 2
                // With footer dividers off, no line is drawn above the empty footer added next.
                listView.setFooterDividersEnabled(false)

                // add end ListView margin
                val v = View(requireContext())
                // The empty footer view adds space after the last service row.
                listView.addFooterView(v)

                dialog.show()
            }

            19 -> (target as NotificationSettingsActivity).run {
                // Opens the system notification settings for this app's own package name.
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                startActivity(intent)
            }

            20 -> with(target as ChangeDateView) {
                val label = ViewUtils.label(view)
                // The host must be a MainActivity, or the cast throws.
                val activity = host as MainActivity
                ServiceLocator.tracker?.trackClick(activity.screenName, label, null, null)
                // Navigation happens first, then tab 0 is selected on the same activity.
                Navigator.navigate(Screen.SEARCH, activity, null)
                activity.selectTab(0)
            }

            // marketing event action, then the event view is hidden
            21 -> with(target as MarketingEventPresenter) {
                mEvent?.let {
                    // Ordinal 0 opens actionUrl with ACTION_VIEW and does nothing if the url is
                    // null. Ordinal 1 opens the full-page screen with the event as an extra.
                    // Ordinal 2 opens the in-app link. Other ordinals take no action.
                    when (it.actionType.ordinal) {
                        0 -> it.actionUrl?.let { url ->
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            )
                        }
                        1 -> if (mEvent != null)
                            Navigator.navigate(
                                Screen.notificationFullPage, activity,
                                HashMap<String, Any>().apply { put("extra-marketing-event", it) }
                            )
                        2 -> LinkUtils.openInAppLink(activity, it.actionInAppLink)
                    }
                }
                // The event view is hidden in every case, even when mEvent is null and no action
                // ran.
                mView.makeGone()
            }

            22 -> (target as ResetPasswordActivity).run {
                ServiceLocator.tracker?.trackClick(screenName, getString(2131886273), null, null)
                Navigator.openMailApp(this)
            }

            // The action lives in the state's own onClick lambda; this only invokes it.
            23 -> (target as PrimaryButtonState).onClick.invoke()

            24 -> (target as MainActivity).run {
                val screen = screenName
                ServiceLocator.tracker?.trackClick(screen, getString(2131886589), null, null)
                ServiceLocator.tracker?.let { AnalyticsTracker.trackAction(it, screen) }

                val activityDrawerLayout = findViewById<DrawerLayout>(2131296876)
                // findViewById returns null when the id is not in the layout, and then !! throws.
                activityDrawerLayout!!.t()
            }

            25 -> with(target as NotificationsPrompt) {
                // context!! throws if the prompt has no context when clicked.
                context!!.startActivity(Intent(context, NotificationSettingsActivity::class.java))
            }

            // switches the date picker between calendar and text input
            26 -> with(target as MaterialDatePicker<*>) {
                // The confirm button is enabled only while a date selection exists, checked before
                // the mode changes.
                confirmButton.isEnabled = dateSelector.selection != null

                headerToggleButton.toggle()
                // The mode flips between 1 and 0; any other value becomes 1.
                inputMode = if (inputMode == 1) 0 else 1
                updateToggleContentDescription(headerToggleButton)
                // The toggle's description and the picker fragment are rebuilt after the flip, so
                // both match the new mode.
                startPickerFragment()
            }

            // clears the text of the field
            27 -> with(target as PasswordFormHolder) {
                if (editText != null) {
                    // The text is cleared first, then the icon is updated to match the empty
                    // field.
                    editText!!.text?.clear()
                    updateIcon()
                }
            }

            28 -> with(target as PasswordToggleHolder) { onEndIconClicked() }

            // shows or hides the password, keeping the cursor position
            else -> with(target as PasswordToggleHolder2) {
                if (editText != null) {
                    // The cursor end is saved before the transformation method is replaced and put
                    // back afterwards, so the cursor stays where it was.
                    val cursor = editText!!.selectionEnd
                    if ((editText != null) && ((editText!!.transformationMethod) is PasswordTransformationMethod)) {
                        editText!!.transformationMethod = null
                    } else {
                        editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, and then no position is
                    // restored.
                    if (cursor >= 0)  {
                        editText!!.setSelection(cursor)
                    }
                    updateIcon()
                }
            }
        }
    }
}
