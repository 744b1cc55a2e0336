/*
 * Checks that each warmup reducer copies the state, replacing one of its two async values and
 * keeping the other one as it was.
 */
package app.networking.warmup

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkingWarmupReducerTest {
    @Test
    fun reducersReplaceOneAsyncValueAndKeepTheOther() {
        val state = NetworkingLinkLoginWarmupState(Success("payload"), Uninitialized)
        // Assigning to an explicit function type checks that copyWithFirst is a function value
        // taking the state and a new async value.
        val first: (NetworkingLinkLoginWarmupState, com.airbnb.mvrx.Async<*>) -> NetworkingLinkLoginWarmupState =
            NetworkingWarmupReducer.copyWithFirst
        assertEquals(NetworkingLinkLoginWarmupState(Success("new"), Uninitialized), first(state, Success("new")))
        assertEquals(
            NetworkingLinkLoginWarmupState(Success("payload"), Success(true)),
            NetworkingWarmupReducer.copyWithSecond(state, Success(true)),
        )
    }
}
