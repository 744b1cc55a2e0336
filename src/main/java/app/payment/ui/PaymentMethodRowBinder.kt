/*
 * Writes a saved card source's name and masked last digits into a list row binding.
 */
package app.payment.ui

import android.widget.TextView
import app.model.CardSource
import app.ui.binding.ListItemBinding

/**
 * Fills a saved payment method's row of the method selector (ListItemBinding.inflate: the name in
 * tertiaryView, the last digits in primaryView): its name (the card brand or the account holder)
 * and the last four digits of its number.
 */
class PaymentMethodRowBinder(private val binding: ListItemBinding, private val method: CardSource) {
    /**
     * An empty brand falls back to the name; both views must be TextViews or the casts throw.
     */
    fun i() {
        (binding.tertiaryView as TextView).text = method.brand.ifEmpty { method.name }
        (binding.primaryView as TextView).text = "•••• " + method.last4
    }
}
