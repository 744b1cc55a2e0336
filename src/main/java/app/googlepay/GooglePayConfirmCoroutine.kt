/*
 * Suspends while the activity's view model builds a payment method from the given Google Pay
 * payment data, then finishes the activity with whatever result that call returns.
 */
package app.googlepay

import kotlinx.coroutines.CoroutineScope
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import wallet.PaymentData

class GooglePayConfirmCoroutine(
    private val activity: GooglePayPaymentMethodLauncherActivity,
    private val paymentData: PaymentData,
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {

        val i = GooglePayPaymentMethodLauncherActivity.REQUEST_CODE

        activity.viewModel.createPaymentMethod(paymentData).run {

            val z = GooglePayPaymentMethodLauncherActivity.REQUEST_CODE
            activity.finishWithResult(this)
        }
    }
}
