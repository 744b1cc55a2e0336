package io.ralbetia.padamvx.payment.velbebex

import android.content.Context
import app.model.PassengerDiscount

/**
 * Opens the reductions sheet of the payment screen (its "generate discounts" button): the
 * first-commit app.velbebex.discount.VelbeBexDiscountDialog, which is still in pending/ (see
 * README), so for now nothing opens and the screen's reductions stay as they are.
 */
object VelbeBexDialog {
    fun onShowDialog(context: Context, reductions: ArrayList<PassengerDiscount>, activity: VelbeBexActivity) {
    }
}
