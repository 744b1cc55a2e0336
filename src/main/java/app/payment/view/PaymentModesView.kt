package app.payment.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.CardSource
import app.model.PaymentMethodType
import app.payment.callbacks.PaymentModeCallback

/**
 * One payment mode panel of the wallet, built into [container]: a line per saved method of [type]
 * (its name, and the last digits when known); a click on the panel goes to [callback].
 */
class PaymentModesView(context: Context, container: ConstraintLayout, methods: List<*>, type: PaymentMethodType, callback: PaymentModeCallback) {
    init {
        val lines = LinearLayout(context)
        lines.orientation = LinearLayout.VERTICAL
        for (method in methods) {
            method as CardSource
            val line = TextView(context)
            line.text = if (method.last4.isEmpty()) method.name else "${method.name} •••• ${method.last4}"
            lines.addView(line)
        }
        lines.tag = type.value
        container.removeAllViews()
        container.addView(lines)
        container.setOnClickListener(callback)
    }
}
