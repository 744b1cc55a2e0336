/*
 * Watches the OTP element's value flow and sends each mapped value to the view model's
 * onOTPEntered handler.
 */
package app.linkverification

import app.flow.MappedFlow
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class OtpSubmitJob(
    private val payload: BookingCancelledViewHolder,
    private val viewModel: NetworkingLinkVerificationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val value = payload.otpElement.valueFlow()
        // The cast throws if valueFlow is not a StateFlow.
        val otpFlow = MappedFlow(value as StateFlow<*>, 10)

        // collectLatest cancels any unfinished onOTPEntered call when a newer value arrives, and
        // it suspends until the job's coroutine is cancelled.
        otpFlow.collectLatest(viewModel::onOTPEntered)

    }

}
