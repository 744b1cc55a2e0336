/*
 * The click handler runs a two-step payment. The payment mode picked on the screen first settles
 * the pack's price. On success, its result is converted to payment params and sent to the credit
 * purchase API. Both steps share one loading dialog and one failure handler, and the screen closes
 * only after the purchase succeeds.
 */
package app.credits.buy

import action.PaymentAction
import android.app.Activity
import android.view.View
import android.widget.Toast
import app.di3.ServiceLocator
import app.shared.helpers.DialogUtils
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopPayActivity
import model.PaymentIntent
import payment.model.PaymentMethodParams
import payment.model.PaymentParams
import payment.model.PresetPaymentParams

/**
 * The pay button of the credits invoice: the payment mode picked on [activity] pays the pack's
 * price, then the [amount] of credits is bought with that payment (a confirmed Stripe intent, or
 * the payment on board). A bought pack closes the screen with RESULT_OK; a refused payment or
 * purchase shows its message. Nothing happens while no mode is picked.
 */
class BuyClickListener(private val activity: CreditsShopPayActivity, private val amount: Double, credits: Double) : View.OnClickListener {
    override fun onClick(view: View?) {
        // If no helper or mode is picked, the method returns before the dialog is shown.
        val mode = activity.paymentHelper?.selectedMode ?: return
        val price = activity.creditPackToBuy.price
        val dialog = DialogUtils.createLoadingDialog(activity)
        dialog.show()
        // The purchase's refusal hands on (message, code), Stripe's (null, message).
        val failed: (Any?, Any?) -> Unit = { message, detail ->
            dialog.dismiss()
            Toast.makeText(activity, (message ?: detail).toString(), Toast.LENGTH_LONG).show()
        }
        // The price is passed in cents and rounded, for example 12.5 becomes 1250 and 9.999
        // becomes 1000.
        mode.bindActions(Math.round(price * 100).toInt(), { payment ->
            val params = when (payment) {
                is PaymentIntent -> PaymentMethodParams(payment.id!!)
                // The onboard action has no payment object of its own, so the preset onboard
                // params stand in for it.
                PaymentAction.ONBOARDING -> PresetPaymentParams.ONBOARD
                else -> payment as PaymentParams
            }
            // Any other result is cast to PaymentParams. Amount and price are sent as floats.
            ServiceLocator.getApi().purchaseCredit(amount.toFloat(), price.toFloat(), params, { _, _ ->
                dialog.dismiss()
                // RESULT_OK lets the calling screen know a pack was bought before this one closes.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }, failed)
        }, failed)
    }
}
