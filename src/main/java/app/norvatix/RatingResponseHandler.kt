/*
 * Handles the two-argument result of a past ride rating call: it closes the dialog, shows the
 * message as a toast and, in mode 0 only, passes both arguments on.
 */
package app.norvatix

import android.app.Dialog
import android.widget.Toast
import app.rating.ui.PastReservationRatingView
import kotlin.jvm.internal.Lambda
import listeners.SubmitCallback

/**
 * The answer to a past ride rating: mode 0 takes the server's (message, is-to-rate-app) answer,
 * mode 1 an error (message, code). Either way the loading dialog goes and the message is shown;
 * on success the caller's callback then hears of it.
 */
class RatingResponseHandler(
    @JvmField val dialog: Dialog,
    @JvmField val ratingView: PastReservationRatingView,
    @JvmField val callback: SubmitCallback?,
    @JvmField val mode: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(message: Any?, detail: Any?): Any? {
        dialog.dismiss()
        // The first argument must be a String; anything else throws here, before the callback
        // runs.
        Toast.makeText(ratingView.context, message as String, Toast.LENGTH_SHORT).show()
        if (mode == 0) {
            callback?.invoke(message, detail)
        }
        // Function2 needs a return value, so Unit is returned.
        return Unit
    }
}
