/*
 * Builds the two invoice lines in code from the pack on the pay screen: the credit count and the
 * price, formatted in the territory's currency.
 */
package app.credits.invoice

import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.shared.helpers.DialogUtils
import app.territory.TerritoryManager
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopPayActivity

/**
 * The lines of the credits invoice, built into [layout] from the pack the pay screen sells: the
 * credits bought and their price.
 */
class CreditsInvoiceBinder(activity: CreditsShopPayActivity, layout: LinearLayoutCompat) {
    init {
        val pack = activity.creditPackToBuy
        val credits = TextView(activity)
        credits.text = activity.getString(R.string.credits_block_amount, pack.credits)
        val price = TextView(activity)
        // The price is formatted from its Double text, so 12.5 is passed as "12.5".
        price.text = DialogUtils.formatPrice(pack.price.toString(), TerritoryManager.currency())
        // The layout is cleared first, so binding again replaces the lines instead of adding a
        // second pair.
        layout.removeAllViews()
        layout.addView(credits)
        layout.addView(price)
    }
}
