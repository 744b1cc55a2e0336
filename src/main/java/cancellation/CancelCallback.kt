/*
 * Copies the chosen reason onto the booking, then swaps the form block for the reason block.
 */
package cancellation

import android.view.View
import android.widget.Spinner
import app.cancelledride.CancelledRideDetailFragment
import app.model.Booking
import app.ui.binding.PanelBinding

/**
 * Told once the server took the reason a cancelled ride was cancelled for (kind 2): the reason
 * chosen in the fragment's form becomes the booking's, and the fragment shows it in place of the
 * form.
 */
class CancelCallback(val booking: Booking, val kind: Int, val fragment: CancelledRideDetailFragment) : () -> Unit {
    override fun invoke() {
        val form = fragment.cancellationForm
        val spinner = (form.binding as PanelBinding).reasonSpinner as Spinner
        // The spinner's positions must line up with the reasons list, because the selected
        // position indexes it directly.
        val reason = (form.reasons as List<*>)[spinner.selectedItemPosition] as String
        booking.feedback.cancellationReason = reason
        // This runs after the booking is updated, so a fragment that has lost its view still
        // leaves the reason stored.
        val binding = fragment.binding ?: return
        binding.cancellationReasonText.text = reason
        binding.blockCancellationReason.visibility = View.VISIBLE
        binding.blockCancellationForm.visibility = View.GONE
    }
}
