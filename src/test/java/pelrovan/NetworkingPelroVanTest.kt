/*
 * Tests three parts of the networking save-to-Link verification screen: its view model watching
 * the code field, the state setters in NetworkingPelroVanStateReducer, and its preview. The view
 * model submits each complete code entered into the OTPElement whose controller the payload
 * shares, and records it in enteredCodes. It then sets confirmVerification to Fail or Success,
 * depending on whether the code matches acceptedCode. Each of the reducer's setters replaces one
 * of the state's two parts and keeps the other.
 */
package pelrovan

import O6.h_2
import app.ticker.S_2
import app.ticker.V_2
import com.stripe.android.uicore.elements.OTPElement
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import nodes.UiNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer

// Coroutines run in Robolectric's sandbox: see app.polling.PollingRetryTest.
@RunWith(RobolectricTestRunner::class)
class NetworkingPelroVanTest {
    private val controller = V_2()
    private val payload = h_2("ada@example.com", "+33600000000", OTPElement(S_2.a("otp"), controller), "secret")

    @Test
    fun completeCodesAreSubmittedAndOnlyTheAcceptedOneConfirms() = runBlocking {
        val viewModel = NetworkingSaveToLinkVerificationViewModel(NetworkingSaveToLinkVerificationState(Success(payload)))
        viewModel.acceptedCode = "654321"
        // On the unconfined dispatcher the collector runs at once until it first suspends, so it
        // is already watching the controller before any value changes.
        val collecting = launch(Dispatchers.Unconfined) { viewModel.verificationSubmitCoroutine(payload) }
        // This value is never submitted: enteredCodes afterwards holds only the six-digit code.
        controller.onValueChanged("12-34")
        controller.onValueChanged("123456")
        // The yield lets the collector handle the new value before the state is checked.
        yield()
        assertEquals(listOf("123456"), viewModel.enteredCodes)
        assertTrue(viewModel.state.confirmVerification is Fail)

        controller.onValueChanged("654321")
        yield()
        assertEquals(Success("654321"), viewModel.state.confirmVerification)
        assertEquals(Success(payload), viewModel.state.payload)
        // runBlocking waits for its children, so the collector is cancelled here.
        collecting.cancel()
    }

    @Test
    fun settersReplaceOnlyTheirPartOfTheState() {
        val state = NetworkingSaveToLinkVerificationState(Success("payload"), Uninitialized)
        assertEquals(
            NetworkingSaveToLinkVerificationState(Success("new"), Uninitialized),
            NetworkingPelroVanStateReducer.SET_PRIMARY.invoke(state, Success("new")),
        )
        assertEquals(
            NetworkingSaveToLinkVerificationState(Success("payload"), Success(true)),
            NetworkingPelroVanStateReducer.SET_SECONDARY.invoke(state, Success(true)),
        )
    }

    @Test
    fun previewShowsTheSampleEmailAndCodeField() {
        val composer = Composer()
        composer.compose(NetworkingPelroVanStateReducer.INITIALIZE)
        assertEquals(listOf("12345678"), composer.texts())
        val field = composer.root.children[1].value as UiNode
        assertEquals("otpField", field.kind)
        assertEquals(S_2("otp"), (field.payload as OTPElement).identifier)
    }
}
