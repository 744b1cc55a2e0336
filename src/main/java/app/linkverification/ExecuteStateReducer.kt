/*
 * A state reducer that returns a copy of the verification state with viewEffect replaced by the
 * given Async result, leaving every other field unchanged.
 */
package app.linkverification

import com.airbnb.mvrx.Async
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState

class ExecuteStateReducer : (NetworkingLinkVerificationState, Async<Unit>) -> NetworkingLinkVerificationState {

    override fun invoke(
        state: NetworkingLinkVerificationState,
        b: Async<Unit>
    ) : NetworkingLinkVerificationState {

        return state.copy(
            viewEffect = b
        )

    }

    companion object {

        /**
         * A single shared instance is enough because the reducer holds no fields; JvmField exposes
         * it as a plain static field to Java callers.
         */
        @JvmField
        val instance = ExecuteStateReducer()

    }

}
