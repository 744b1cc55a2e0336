/*
 * Activity result callback that passes only the result code to the controller. The result must be
 * an ActivityResult or the cast throws.
 */
package proposals

import androidx.activity.result.ActivityResult
import app.propositions.ui.PropositionListController

/**
 * The result of the pay page the proposition [controller] opened (kind 0, Payzone's): its result
 * code tells the controller whether the payment went through.
 */
open class ProposalResultCallback(private val controller: PropositionListController, kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        controller.onPaymentResult((result as ActivityResult).resultCode)
    }
}
