package listeners

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import app.di3.ServiceLocator
import app.model.Booking
import app.model.UserProfile
import app.reservation.HttpMethod
import app.shared.helpers.DialogUtils
import app.sheet.BottomSheetController
import bellevex.callbacks.BelleVexErrorHandlerLambda
import bellevex.callbacks.BelleVexResultLambda
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity
import org.json.JSONObject

/**
 * The sheet where the user writes the comment of their [booking] for the driver. Saving sends it
 * (PATCH customers/<account>/bookings/<id>/); [activity] then hears the comment the server kept
 * (BelleVexErrorHandlerLambda kind 0) or the error (BelleVexResultLambda kind 5). Closing the
 * sheet brings the ride's [rideSheet] back.
 */
class BookingDialogPresenter(context: Context, booking: Booking, activity: BelleVexActivity, rideSheet: BottomSheetController) {
    @JvmField
    val sheet = BottomSheetDialog(context)

    val dialog: BottomSheetDialog get() = sheet

    init {
        val form = LinearLayout(context)
        form.orientation = LinearLayout.VERTICAL
        val comment = EditText(context)
        comment.setText(booking.comment)
        comment.setHint(R.string.booking_comment_hint)
        val save = Button(context)
        save.setText(R.string.booking_comment_save)
        save.setOnClickListener {
            val loading = DialogUtils.createLoadingDialog(context)
            val onSaved = BelleVexErrorHandlerLambda(loading, activity, 0)
            val onError = BelleVexResultLambda(loading, activity, 5)
            val params = HashMap<String, Any>()
            params["comment"] = comment.text.toString()
            val path = "customers/%s/bookings/%s/".format((ServiceLocator.currentSession as UserProfile).accountId, booking.id)
            ServiceLocator.getApi().request(HttpMethod.PATCH, path, null, params, true,
                { onSaved.invoke((it as JSONObject).optString("comment")) },
                { message, code, _ -> onError.invoke(message, code) })
        }
        form.addView(comment)
        form.addView(save)
        sheet.setContentView(form)
        sheet.setOnDismissListener { rideSheet.notifyCollapsed() }
    }
}
