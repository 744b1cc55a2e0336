package app.payment.ui

import android.widget.TextView
import app.model.CardSource
import app.ui.binding.ListItemBinding

/**
 * Fills a saved payment method's row of the method selector: its name (the card brand or the
 * account holder) and the last four digits of its number.
 */
class PaymentMethodRowBinder(private val binding: ListItemBinding, private val method: CardSource) {
    fun i() {
        (binding.cardView as TextView).text = method.brand.ifEmpty { method.name }
        (binding.tertiaryView as TextView).text = "•••• " + method.last4
    }
}
