/*
 * Checks the OTP flow of link verification on a NetworkingLinkVerificationViewModel built over a
 * real MavericksRepository. Typing into the controller of an OTPElement drives OtpSubmitJob, which
 * hands codes to the view model's enteredCodes. Two reducers are also checked as plain functions
 * from one state to the next. Every test starts from a state whose payload is already Success.
 */
package app.linkverification

import app.ticker.S_2
import app.ticker.V_2
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksRepository
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration
import com.stripe.android.financialconnections.domain.ConfirmVerification
import com.stripe.android.financialconnections.domain.GetManifest
import com.stripe.android.financialconnections.domain.PollNetworkedAccounts
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.repository.FinancialConnectionsRepository
import com.stripe.android.uicore.elements.OTPElement
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkVerificationTest {
    /**
     * The same controller instance is wrapped by otp, which is wrapped by payload, so values typed
     * into it reach the job that is built from payload.
     */
    private val controller = V_2()
    private val otp = OTPElement(S_2.a("otp"), controller)
    private val payload = BookingCancelledViewHolder(otp, "consumer_secret")
    private val repository = FinancialConnectionsRepository()
    private val config = FinancialConnectionsSheetConfiguration("fcsess_secret")
    private val manifest = FinancialConnectionsSessionManifest()
    private val confirm = ConfirmVerification()

    /**
     * Defaults to a state whose payload is Success(payload), the state the submit job is run
     * against; a test needing another start passes its own.
     */
    private fun viewModel(state: NetworkingLinkVerificationState = NetworkingLinkVerificationState(Success(payload))) =
        NetworkingLinkVerificationViewModel(
            MavericksRepository(state), confirm, GetManifest(repository, config), PollNetworkedAccounts(repository, config),
        )
    @Test
    fun onlyCompleteCodesReachTheViewModel() {
        val vm = viewModel()
        // runBlocking runs everything on one thread, so each 50 ms delay is where the launched job
        // gets to react to one value before the next is typed.
        runBlocking {
            val job = launch { OtpSubmitJob(payload, vm).invoke(this) }
            delay(50)
            // Three digits is an incomplete code; the assertions below allow it to yield at most a
            // null entry, never the partial string.
            controller.onValueChanged("123")
            delay(50)
            controller.onValueChanged("123456")
            delay(50)
            // runBlocking waits for the jobs it launched, so cancelling here lets the block return
            // whether or not the job would end by itself.
            job.cancel()
        }
        // The last entry must be the full six-digit code and every earlier one null, so partial
        // input is never forwarded as a code.
        assertEquals("123456", vm.enteredCodes.last())
        assertTrue(vm.enteredCodes.dropLast(1).all { it == null })
    }

    @Test
    fun reducersSetLoadingOrTheConfirmCallAndKeepTheRest() {
        // The second field is the confirm call's state, left Uninitialized so each reducer's
        // effect on the other field stands out.
        val state = NetworkingLinkVerificationState(Success(payload), Uninitialized)
        // markLoading swaps the payload for Loading(null) and leaves the confirm state as it was.
        assertEquals(NetworkingLinkVerificationState(Loading(null), Uninitialized), StateReducer.markLoading.invoke(state))
        // The execute reducer stores the given async as the confirm state and keeps the Success
        // payload untouched.
        assertEquals(NetworkingLinkVerificationState(Success(payload), Loading()), ExecuteStateReducer.instance.invoke(state, Loading()))
    }
}
