/*
 * Builds a wallet payment mode panel once, in its constructor. It makes a vertical list with a
 * title and one line per method, puts that list in place of the container's children, and makes
 * the container the click target.
 */
package app.payment.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.CardSource
import app.model.PaymentMethodType
import app.payment.callbacks.PaymentModeCallback
import io.ralbetia.padamvx.R

/**
 * One payment mode panel of the wallet, built into [container]: its title (that of the screen
 * managing the methods of [type]), then a line per saved method (its name, and the last digits when
 * known); a click on the panel goes to [callback], even with no method saved yet.
 */
class PaymentModesView(context: Context, container: ConstraintLayout, methods: List<*>, type: PaymentMethodType, callback: PaymentModeCallback) {
    init {
        val lines = LinearLayout(context)
        lines.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        // Any type other than SEPA gets the cards title.
        title.setText(if (type == PaymentMethodType.SEPA) R.string.manage_wallet_sepa_title else R.string.manage_wallet_cards_title)
        lines.addView(title)
        for (method in methods) {
            // Every element must be a CardSource, or this throws.
            method as CardSource
            val line = TextView(context)
            // A method with no last digits shows its name alone.
            line.text = if (method.last4.isEmpty()) method.name else "${method.name} •••• ${method.last4}"
            lines.addView(line)
        }
        lines.tag = type.value
        // Clearing first means a rebuilt panel replaces the old one instead of stacking on it.
        container.removeAllViews()
        container.addView(lines)
        container.setOnClickListener(callback)
    }
}
