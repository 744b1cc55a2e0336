/*
 * Checks two parts of the checkout state. BillingDetailsErrorState must survive a write to a
 * Parcel and a read back, with its number either set or null. RefreshSessionJob must copy each
 * secret emitted on the session's updates into the state's clientSecret, so the last one wins.
 */
package checkout.flow

import android.os.Parcel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutStateTest {
    private fun throughParcel(state: BillingDetailsErrorState): BillingDetailsErrorState {
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Reading starts at the current cursor, so the parcel is rewound to 0 after writing;
        // without this, createFromParcel would start reading past the written data.
        parcel.setDataPosition(0)
        return BillingDetailsErrorState.CREATOR.createFromParcel(parcel)
    }

    @Test
    fun billingDetailsStateComesBackFromItsParcelWithOrWithoutError() {
        val failed = BillingDetailsErrorState(42, "Pay")
        assertEquals(failed, throughParcel(failed))
        val fine = BillingDetailsErrorState(null, "Pay")
        assertEquals(fine, throughParcel(fine))
    }

    @Test
    fun refreshedSessionsUpdateTheCheckoutsSecret() = runBlocking {
        val session = CheckoutSession()
        val state = CheckoutState(CheckoutArgs(CheckoutConfig(session)))
        // UNDISPATCHED runs the job up to its first suspension before launch returns, so the job
        // is already running when the values below are emitted.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { RefreshSessionJob(state)() }
        session.updates.emit("pi_1_secret_a")
        session.updates.emit("pi_1_secret_b")
        // yield lets the job run on runBlocking's single thread and handle the emitted values
        // before the check; the second secret must be the one left.
        yield()
        assertEquals("pi_1_secret_b", state.clientSecret.value)
        job.cancel()
    }
}
