/*
 * Builds a bottom sheet in code, holding a comment field filled from the booking, a save button
 * and a close button. Each button is wired to an ActionClickListener that gets this presenter and
 * a kind. The sheet is only created here; showing it is up to whoever holds dialog or sheet, which
 * are the same object.
 */
package listeners

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import app.listeners.ActionClickListener
import app.model.Booking
import app.sheet.BottomSheetController
import app.ui.binding.InputFieldBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity

/**
 * The sheet where the user writes the comment of their [booking] for the driver ([binding]'s
 * field): saving sends it and closing closes the sheet (ActionClickListener kinds 1 and 0, which
 * track their clicks under [screenName] and answer [listener]). Closing the sheet brings the
 * ride's [rideSheet] back.
 */
class BookingDialogPresenter(context: Context, booking: Booking, activity: BelleVexActivity, rideSheet: BottomSheetController) {
    @JvmField
    val sheet = BottomSheetDialog(context)

    val dialog: BottomSheetDialog get() = sheet

    val screenName: String = activity.screenName

    val listener: BelleVexActivity = activity

    val binding: InputFieldBinding

    init {
        val form = LinearLayout(context)
        form.orientation = LinearLayout.VERTICAL
        // attachToRoot true adds the field to form right away, so the vertical order is field,
        // then save, then close.
        binding = InputFieldBinding.inflate(LayoutInflater.from(context), form, true)
        // The field starts with the booking's current comment, so saving without edits sends the
        // same text back.
        binding.etBirthDate.setText(booking.comment)
        binding.etBirthDate.setHint(R.string.booking_comment_hint)
        val save = Button(context)
        save.setText(R.string.booking_comment_save)
        save.setOnClickListener(ActionClickListener(this, 1))
        val close = Button(context)
        close.setText(R.string.close)
        close.setOnClickListener(ActionClickListener(this, 0))
        form.addView(save)
        form.addView(close)
        sheet.setContentView(form)
        // The listener fires for every dismissal, whether by back press, an outside tap or a
        // dismiss call, so the ride sheet is notified each time.
        sheet.setOnDismissListener { rideSheet.notifyCollapsed() }
    }
}
