/*
 * Puts the verification state into loading, loads the session manifest and then either starts SMS
 * verification with the view model's callbacks or stores the error in state.
 */
package app.linkverification

import app.common.ErrorReducer
import app.common.LinkCallback
import app.verification.VerificationType
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel
import com.stripe.android.financialconnections.features.networkinglinkverification.a_2
import com.stripe.android.financialconnections.features.networkinglinkverification.b_2
import com.stripe.android.financialconnections.features.networkinglinkverification.c_2
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import kotlinx.coroutines.CoroutineScope

class SessionManifestLoader(
    private val viewModel: NetworkingLinkVerificationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val vm = viewModel

        // Marking loading before the load means the UI shows progress while load suspends.
        val reducer = StateReducer.markLoading

        vm.c.setState(reducer)

        // Only load and the C check are inside runCatching; an exception thrown by
        // startVerification itself is not caught here and goes to the caller.
        runCatching {
            val manifest: FinancialConnectionsSessionManifest = vm.f.load()
            // A manifest with a null C is treated as a failure, so it ends in the error state
            // instead of starting verification.
            requireNotNull(manifest.C)
            manifest
        }.onSuccess { manifest ->
            vm.l.startVerification(
                requireNotNull(manifest.C),
                manifest.J,
                VerificationType.SMS,
                a_2(vm, null),
                b_2(vm, null),
                LinkCallback(1, null, 2),
                VerificationCallback(vm, null),
                c_2(vm, null)
            )
        }.onFailure { e ->
            vm.c.setState(ErrorReducer(e, 8))
        }

    }

}
