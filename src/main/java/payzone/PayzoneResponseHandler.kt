package payzone

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import app.propositions.ui.PropositionListController
import app.shared.helpers.DialogUtils

/**
 * The answer to a Payzone or PayPal payment the proposition controller started. Kind 0 gets the
 * payment's id and the page to pay on: the id is kept as the controller's pending payment and the
 * page opens from the controller's activity (or its fragment's), whose result goes back to
 * onPaymentResult. Any other kind gets an error message and code: the controller's error callback
 * is told and both callbacks are dropped.
 */
class PayzoneResponseHandler(@JvmField val controller: PropositionListController, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        if (kind != 0) {
            fail(first, second)
            return
        }
        controller.adapter = first as String
        val activity = controller.binding as ComponentActivity? ?: (controller.items as Fragment?)?.requireActivity() ?: return
        val intent = DialogUtils.createHelpWebviewIntent(activity, second as String, controller.screenName ?: "", null, null)
        activity.startActivityForResult(intent, PAYMENT_PAGE)
    }

    fun fail(message: Any?, code: Any?) {
        (controller.context as ((Any?, Any?) -> Any?)?)?.invoke(message, code)
        controller.listener = null
        controller.context = null
    }

    companion object {
        /** The request code the payment page's result comes back under. */
        const val PAYMENT_PAGE = 52
    }
}
