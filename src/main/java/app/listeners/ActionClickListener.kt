/*
 * Handles clicks from a booking dialog presenter; kind picks one of two actions. Both first log
 * the click with the owner's screen name and the clicked view's resource name. Kind 0 dismisses
 * the dialog held by the activity's presenter. Any other kind shows a loading dialog and sends the
 * birth-date field text as a comment in a PATCH to the signed-in customer's booking.
 */
package app.listeners

import android.view.View
import app.di3.ServiceLocator
import i.AppDialog
import extensions.textOf as resourceName
import dordevik.panes.ApiErrorWrapper as ErrorCallback
import app.reservation.HttpMethod
import app.reservation.ResponseHandler
import app.ui.binding.InputFieldBinding
import app.shared.helpers.DialogUtils.Companion.showLoadingDialog
import app.model.UserProfile as PCustomer
import listeners.BookingDialogPresenter
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity
import bellevex.callbacks.BelleVexErrorHandlerLambda
import bellevex.callbacks.BelleVexResultLambda

class ActionClickListener(
    val owner: BookingDialogPresenter,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Analytics
                ServiceLocator.tracker?.trackClick(
                    owner.screenName as String,
                    view!!.resourceName(),
                    null,
                    null
                )
                // The presenter is read from the owner's activity rather than from the owner; when
                // it is null there is nothing to dismiss.
                val questionDialog = (owner.listener as BelleVexActivity).bookingDialogPresenter
                if (questionDialog != null) {
                    (questionDialog.dialog as AppDialog).dismiss()
                }
            }
            else -> {
                // Analytics
                ServiceLocator.tracker?.trackClick(
                    owner.screenName as String,
                    view!!.resourceName(),
                    null,
                    null
                )
                // The text of the etBirthDate field is what goes out as the "comment" value.
                val s = (owner.binding as InputFieldBinding).etBirthDate.text.toString()
                val u = owner.listener as BelleVexActivity
                // This loading dialog is handed to both callbacks below, together with the
                // activity.
                val loadingDialog = showLoadingDialog(u)
                val apiClient = ServiceLocator.apiClient()

                val booking = u.mBooking
                val bookingId = booking.id

                val responseLambda = BelleVexErrorHandlerLambda(loadingDialog, u, 0)
                val errorLambda = BelleVexResultLambda(loadingDialog, u, 5)

                // The request body carries this single key.
                val requestParams = HashMap<String, Any>().apply {
                    put("comment", s)
                }

                val accountId = (ServiceLocator.currentSession as PCustomer).accountId
                // With account id 7 and booking id 42, the path is "customers/7/bookings/42/",
                // trailing slash included.
                val path = "customers/%s/bookings/%s/".format(
                    accountId,
                    bookingId,
                )
                // Make api call
                apiClient.request(
                    HttpMethod.PATCH,
                    path,
                    null,
                    requestParams,
                    true, ResponseHandler(14, responseLambda),
                    ErrorCallback(errorLambda, 16),
                )
            }
        }
    }
}
