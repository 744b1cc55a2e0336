/*
 * Reducers that update NetworkingLinkLoginWarmupState from an Async result; each object is itself
 * a function that takes the state and the new async value and returns a copy.
 */
package app.networking.warmup

import com.airbnb.mvrx.Async
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState

internal interface NetworkingWarmupReducer :
    (NetworkingLinkLoginWarmupState, Async<*>) -> NetworkingLinkLoginWarmupState {

    // Replaces the first async value of the state.
    object copyWithFirst : NetworkingWarmupReducer {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(
            state: NetworkingLinkLoginWarmupState,
            action: Async<*>,
        ) = state.copy(action as Async<Nothing>)
    }

    // Replaces the second async value of the state.
    object copyWithSecond : NetworkingWarmupReducer {
        /**
         * Passes the current first value back explicitly so that only the second positional
         * argument changes.
         */
        @Suppress("UNCHECKED_CAST")
        override fun invoke(
            state: NetworkingLinkLoginWarmupState,
            action: Async<*>,
        ) = state.copy(state.component1(), action as Async<Nothing>)
    }
}
