// Stand-ins for the pieces of Stripe Financial Connections' link verification pane the shrinker
// gathered in N6 (minified names): its payload (e_2: the email a (the footer's), the phone number
// b (the body's) and the code element c), the effect that moves focus to the code field (b_2), the
// effect that drops focus and hides the keyboard once the code is being checked or confirmed
// (c_2), and its close button, which asks the host to close the flow from this pane (d_2).
package N6

import androidx.compose.ui.platform.X_2
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel

data class e_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: Any?)

class b_2(private val focusRequester: focus.FocusHandle, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        focusRequester.requestFocus()
        return Unit
    }
}

class c_2(
    private val verificationAsync: com.airbnb.mvrx.Async<*>,
    private val focusManager: c0.e_2?,
    private val keyboardController: X_2?,
    continuation: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (verificationAsync is Loading<*> || verificationAsync is Success<*>) {
            focusManager?.clearFocus(true)
            keyboardController?.hide()
        }
        return Unit
    }
}

class d_2(private val viewModel: FinancialConnectionsSheetNativeViewModel) : Qb.a_2 {
    override fun l(): Any? {
        viewModel.onCloseWithConfirmationClick(FinancialConnectionsSessionManifest.Pane.NETWORKING_LINK_VERIFICATION)
        return Unit
    }
}
