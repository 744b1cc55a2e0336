/*
 * Wraps a ContentBinding row. Views casts content and details to TextView once, when the holder is
 * built. bindTicket writes the ticket's texts and bindActions sets the remove button's enabled
 * state. The two touch different views, so they can be called in either order.
 */
package ticket

import L1.i0_2
import android.widget.TextView
import app.shared.helpers.DialogUtils
import app.territory.TerritoryManager
import app.ui.binding.ContentBinding

/**
 * A reduction line's row (ContentBinding kind 10, which TripAdapter's ticket list inflates): the
 * passengers and label in the first text, the amount in the second, and the remove button, usable
 * only on a removable line. [binding] names the row's views as TripAdapter reads them.
 */
class TicketViewHolder(row: ContentBinding) : i0_2(row.root) {
    @JvmField
    val binding = Views(row)

    class Views(row: ContentBinding) {
        val rootLayout = row.root
        val btnRemove = row.container
        // The casts run when the holder is built, so a binding whose content or details is not a
        // TextView fails at construction, not at bind time.
        val firstTextView = row.content as TextView
        val secondTextView = row.details as TextView
    }

    fun bindTicket(ticket: Ticket) {
        // E.g. count 2 and label Senior give "2 x Senior".
        binding.firstTextView.text = "${ticket.count} x ${ticket.label}"
        // The amount goes through Double.toString first, e.g. 5.0 gives "5.0", and formatPrice
        // then gets it with the current territory's label.
        binding.secondTextView.text = DialogUtils.formatPrice(ticket.amount.toString(), TerritoryManager.getCurrentTerritoryLabel())
    }

    fun bindActions(ticket: Ticket) {
        binding.btnRemove.isEnabled = ticket.removable
    }
}
