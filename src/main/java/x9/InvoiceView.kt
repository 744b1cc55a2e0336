/*
 * Inflates the invoice layout without attaching it, swaps it in for the container's old children
 * and writes the formatted total. binding keeps the inflated binding, typed as Any.
 */
package x9

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.shared.helpers.DialogUtils
import app.territory.TerritoryManager
import P9.InvoiceBinding
import io.ralbetia.padamvx.R

/**
 * The invoice of a booking, put in place of what its container held: the total paid, in the
 * territory's currency, under the block the booking's information goes in ([bookingDetails]).
 */
class InvoiceView(context: Context, container: LinearLayout, totalAmount: Double) {
    val context: Any = context
    val binding: Any
    var bookingDetails: Any? = null

    init {
        val invoiceBinding = InvoiceBinding.inflate(LayoutInflater.from(context), container, false)
        container.removeAllViews()
        container.addView(invoiceBinding.root)
        // The amount goes in as Double.toString() (12.5 becomes "12.5") together with the current
        // territory's label. The formatted price then fills the invoice_total string.
        invoiceBinding.tvInvoiceTotal.text = context.getString(R.string.invoice_total,
            DialogUtils.formatPrice(totalAmount.toString(), TerritoryManager.getCurrentTerritoryLabel()))
        binding = invoiceBinding
    }
}
