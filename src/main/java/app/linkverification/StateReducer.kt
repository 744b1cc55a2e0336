/*
 * A reducer whose behaviour is chosen by kind: kinds 0 to 2 only check that their argument is a
 * String and return Unit, while any other kind returns a verification state set to loading.
 */
package app.linkverification

import com.airbnb.mvrx.Loading
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState

class StateReducer(
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // The three shared instances below use kinds 0 to 2; a non-String argument to them throws
        // a ClassCastException.
        return when (kind) {
            0 -> {
                p1 as String
                Unit
            }
            1 -> {
                p1 as String
                Unit
            }
            2 -> {
                p1 as String
                Unit
            }
            else -> {
                // Loading(null) is passed as the first parameter of copy, with no previous value,
                // and other fields keep their values.
                val state = p1 as NetworkingLinkVerificationState
                state.copy(Loading(null))
            }
        }
    }

    companion object {

        @JvmField
        val ignoreText = StateReducer(0)

        @JvmField
        val ignoreText2 = StateReducer(1)

        @JvmField
        val ignoreText3 = StateReducer(2)

        @JvmField
        val markLoading = StateReducer(3)

    }

}
