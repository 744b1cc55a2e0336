package app.linkverification

import app.analytics.SessionLoadedEvent
import app.analytics.SessionStartedEvent
import app.partnerauth.AuthPayload
import app.ticker.S_2
import app.ticker.V_2
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksRepository
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.stripe.android.core.Logger
import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration
import com.stripe.android.financialconnections.domain.ConfirmVerification
import com.stripe.android.financialconnections.domain.CreateAuthorizationSession
import com.stripe.android.financialconnections.domain.GetManifest
import com.stripe.android.financialconnections.domain.GetOrFetchSync
import com.stripe.android.financialconnections.domain.PollNetworkedAccounts
import com.stripe.android.financialconnections.domain.PostAuthSessionEvent
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.Institution
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse
import com.stripe.android.financialconnections.model.c_2
import com.stripe.android.financialconnections.model.u_2
import com.stripe.android.financialconnections.model.x_2
import com.stripe.android.financialconnections.repository.FinancialConnectionsRepository
import com.stripe.android.uicore.elements.OTPElement
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkVerificationTest {
    private val controller = V_2()
    private val otp = OTPElement(S_2.a("otp"), controller)
    private val payload = BookingCancelledViewHolder(otp, "consumer_secret")
    private val repository = FinancialConnectionsRepository()
    private val config = FinancialConnectionsSheetConfiguration("fcsess_secret")
    private val manifest = FinancialConnectionsSessionManifest()
    private val confirm = ConfirmVerification()

    private fun viewModel(state: NetworkingLinkVerificationState = NetworkingLinkVerificationState(Success(payload))) =
        NetworkingLinkVerificationViewModel(
            MavericksRepository(state), confirm, GetManifest(repository, config), PollNetworkedAccounts(repository, config),
        )

    @Test
    fun confirmedCodeLooksUpTheNetworkedAccounts() {
        val accounts = u_2(listOf(x_2("acct_1", true)))
        confirm.acceptedCode = "123456"
        repository.manifest = manifest
        repository.networkedAccounts = accounts
        val vm = viewModel()
        assertSame(Unit, runBlocking { LinkVerificationWorker(vm, "123456").invoke() })
        assertSame(accounts, vm.networkedAccounts)
        assertSame(manifest, vm.manifest)
        assertNull(vm.failure)
    }

    @Test
    fun accountLookupFailureGoesWithTheManifestToTheFailureHandler() {
        confirm.acceptedCode = "123456"
        repository.manifest = manifest
        val vm = viewModel()
        runBlocking { LinkVerificationWorker(vm, "123456").invoke() }
        assertTrue(vm.failure is IllegalStateException)
        assertSame(manifest, vm.manifest)
        assertNull(vm.networkedAccounts)
    }

    @Test
    fun refusedCodeMissingManifestOrMissingPayloadThrowBeforeAnyHandler() {
        confirm.acceptedCode = "654321"
        repository.manifest = manifest
        val vm = viewModel()
        assertThrows(IllegalStateException::class.java) { runBlocking { LinkVerificationWorker(vm, "123456").invoke() } }
        confirm.acceptedCode = "123456"
        repository.manifest = null
        assertThrows(IllegalStateException::class.java) { runBlocking { LinkVerificationWorker(vm, "123456").invoke() } }
        val empty = viewModel(NetworkingLinkVerificationState())
        assertThrows(IllegalArgumentException::class.java) { runBlocking { LinkVerificationWorker(empty, "123456").invoke() } }
        assertNull(vm.failure)
        assertNull(vm.manifest)
    }

    private fun partnerAuth(manifest: FinancialConnectionsSessionManifest, sessions: CreateAuthorizationSession, events: PostAuthSessionEvent, logger: Logger) =
        PartnerAuthViewModel(GetOrFetchSync().also { it.sync = SynchronizeSessionResponse(manifest) }, sessions, logger, events)

    @Test
    fun partnerAuthCreatesTheSessionAndPostsItsEvents() {
        val bank = Institution("ins_1", "Bank")
        manifest.H = bank
        manifest.U = true
        val sessions = CreateAuthorizationSession().also { it.oauthInstitutions += "ins_1" }
        val events = PostAuthSessionEvent()
        val logger = Logger()
        val result = runBlocking { LinkVerificationWorker(partnerAuth(manifest, sessions, events, logger)).invoke() }
        val session = c_2("fcauthsess_ins_1", true)
        assertEquals(AuthPayload(true, bank, session), result)
        assertEquals(listOf("Created auth session fcauthsess_ins_1"), logger.debugMessages)
        val posted = events.posted.getValue("fcauthsess_ins_1")
        assertTrue(posted[0] is SessionStartedEvent)
        assertTrue(posted[1] is SessionLoadedEvent)
    }

    @Test
    fun nonOauthSessionPostsOnlyTheStartAndUnknownManualEntryIsRefused() {
        manifest.H = Institution("ins_2", "Other bank")
        val events = PostAuthSessionEvent()
        val result = runBlocking { LinkVerificationWorker(partnerAuth(manifest, CreateAuthorizationSession(), events, Logger())).invoke() } as AuthPayload
        assertEquals(false, result.allowManualEntry)
        assertEquals(1, events.posted.getValue("fcauthsess_ins_2").size)
    }

    @Test
    fun manifestWithoutInstitutionFailsBeforeAnyEvent() {
        val events = PostAuthSessionEvent()
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { LinkVerificationWorker(partnerAuth(manifest, CreateAuthorizationSession(), events, Logger())).invoke() }
        }
        assertTrue(events.posted.isEmpty())
    }

    @Test
    fun onlyCompleteCodesReachTheViewModel() {
        val vm = viewModel()
        runBlocking {
            val job = launch { OtpSubmitJob(payload, vm).invoke(this) }
            delay(50)
            controller.onValueChanged("123")
            delay(50)
            controller.onValueChanged("123456")
            delay(50)
            job.cancel()
        }
        assertEquals("123456", vm.enteredCodes.last())
        assertTrue(vm.enteredCodes.dropLast(1).all { it == null })
    }

    @Test
    fun reducersSetLoadingOrTheConfirmCallAndKeepTheRest() {
        val state = NetworkingLinkVerificationState(Success(payload), Uninitialized)
        assertEquals(NetworkingLinkVerificationState(Loading(null), Uninitialized), StateReducer.markLoading.invoke(state))
        assertEquals(NetworkingLinkVerificationState(Success(payload), Loading()), ExecuteStateReducer.instance.invoke(state, Loading()))
    }
}
