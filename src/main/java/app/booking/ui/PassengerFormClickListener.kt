/*
 * Handles the passenger form's buttons, with the constructor's action code choosing between
 * deleting, saving and closing the requirements popup. Saving copies the form fields into the
 * activity's passenger. It then either sends the passenger to the server through the payment
 * request while a loading dialog shows, or, when no one is logged in, updates the passenger lists
 * that the service locator holds in memory. Deleting only asks for confirmation, and the
 * activity's deletePlayer does the removal. Every action first reports a click to the tracker when
 * one is set.
 */
package app.booking.ui

import android.view.View
import android.widget.EditText
import app.billing.StringFormatter
import app.di3.ServiceLocator
import app.engagement.AnalyticsPage
import app.engagement.AnalyticsScreen
import formatters.PassengerFormatter
import app.shared.helpers.DialogUtils
import app.model.UserProfile as PCustomer
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity

/**
 * Click handler of the passenger form; [clickAction] is 0 for delete, 1 for save
 * and anything else for closing the requirements dialog.
 */
class PassengerFormClickListener(
    private val activity: PassengerFormActivity,
    private val clickAction: Int
): View.OnClickListener  {

    /**
     * Reports the click and the return to the passenger selection page, then closes the popup.
     */
    private fun closeRequirementsDialog() {
        ServiceLocator.tracker?.trackClick(
            AnalyticsScreen.PASSENGER_REQUIREMENTS_STEPPER_SELECTION.value,
            activity.getString(R.string.screen_requirement_information),
            null,
            null,
        )
        ServiceLocator.tracker?.trackAppear(AnalyticsPage.PASSENGERS_SELECTION.value)
        val dialog = activity.popup
        // Dismisses the popup only if it exists and is showing, so a repeated click or a popup
        // that was never created does nothing.
        if (dialog != null && dialog.isShowing) {
            activity.popup?.dismiss()
        }
    }

    private fun handleSavePassenger() {
        ServiceLocator.tracker?.trackClick(
            activity.eventScreen,
            activity.getString(R.string.screen_passenger_form_edit_return),
            null,
            null,
        )

        // The edited values are written into activity.passenger before branching, so the server
        // call and the in-memory lists both receive them.
        activity.passenger.firstName = (activity.binding.pbLoader as EditText).text.toString()
        activity.passenger.lastName = (activity.binding.rvChild as EditText).text.toString()
        activity.passenger.requirements = activity.localRequestedRequirements

        if (ServiceLocator.getLoginRequest().isLoggedIn()) {

            // Logged in: the passenger profile is saved on the server.

            val progress = DialogUtils.createLoadingDialog(activity)
            val loginRequest = ServiceLocator.getPaymentRequest()
            // The cast assumes a logged-in session holds a PCustomer; any other value, or null,
            // throws a ClassCastException.
            val user = ServiceLocator.currentSession as PCustomer
            val customerId = user.accountId
            val passenger = activity.passenger
            // The first callback closes the loading dialog and the form; the second closes only
            // the dialog, so the form stays open with its edits.
            loginRequest.createOrModifyCustomer(
                customerId,
                passenger,
                {
                    progress.dismiss()
                    activity.finish()
                },
                { progress.dismiss() })

        } else {

            // Not logged in: only the passenger lists kept in memory are updated.

            if (activity.editMode) {

                // In edit mode, each of the three lists has its entry with the same
                // customerProfileId replaced by the edited passenger. A list without such an entry
                // is left unchanged, so editing never adds a passenger to a list it was not
                // already in.
                if (ServiceLocator.getTokenRequest().searchState.proposals.find{
                    it.customerProfileId == activity.passenger.customerProfileId
                } != null) {
                    ServiceLocator.getTokenRequest().searchState.proposals.remove(
                        ServiceLocator.getTokenRequest().searchState.proposals.find {
                            it.customerProfileId == activity.passenger.customerProfileId
                        })
                    ServiceLocator.getTokenRequest().searchState.proposals.add(activity.passenger)
                }
                if (ServiceLocator.getPaymentRequest().availableProfiles.find {
                        it.customerProfileId == activity.passenger.customerProfileId
                    } != null) {
                    ServiceLocator.getPaymentRequest().availableProfiles.remove(
                        ServiceLocator.getPaymentRequest().availableProfiles.find {
                            it.customerProfileId == activity.passenger.customerProfileId
                        })
                    ServiceLocator.getPaymentRequest().availableProfiles.add(activity.passenger)
                }
                if (ServiceLocator.getPaymentRequest().pending.find {
                        it.customerProfileId == activity.passenger.customerProfileId
                    } != null) {
                    ServiceLocator.getPaymentRequest().pending.remove(
                        ServiceLocator.getPaymentRequest().pending.find {
                            it.customerProfileId == activity.passenger.customerProfileId
                        })
                    ServiceLocator.getPaymentRequest().pending.add(activity.passenger)
                }
            } else {

                // A new passenger goes into pending and availableProfiles but not into the search
                // state's proposals.
                ServiceLocator.getPaymentRequest().pending.add(activity.passenger)
                ServiceLocator.getPaymentRequest().availableProfiles.add(activity.passenger)
            }

            // Reached after either edit-mode branch, so the form closes at once without a loading
            // dialog.
            activity.finish()
        }
    }

    private fun handleDeleteClick() {
        ServiceLocator.tracker?.trackClick(
            activity.eventScreen,
            activity.getString(R.string.screen_passenger_form_delete),
            null,
            null,
        )

        // The title uses only the first name, while the description uses the full name from
        // PassengerFormatter.
        val title = StringFormatter.any(activity.getString(R.string.delete_player_alert_title),
            activity.passenger.firstName)
        val description = StringFormatter.any(activity.getString(R.string.delete_player_alert_description),
            PassengerFormatter.formatPassengerName(activity.passenger, activity))
        val agreeButton = activity.getString(R.string.delete)
        val declineButton = activity.getString(R.string.cancel)
        // deletePlayer runs only from the agree callback, so the passenger is kept unless the user
        // confirms.
        DialogUtils.showAlertDialog(activity, description, title, agreeButton, declineButton, {
            activity.deletePlayer()
        }, null, 0)
    }

    /**
     * The view argument is unused, so the chosen action depends only on the clickAction given at
     * construction.
     */
    override fun onClick(view: View?) {
        when (clickAction) {
            0 ->
                handleDeleteClick()
            1 ->
                handleSavePassenger()
            else ->
                closeRequirementsDialog()
        }
    }
}
