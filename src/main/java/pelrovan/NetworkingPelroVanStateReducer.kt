/*
 * Bundles three two-argument functions in one class, chosen by the stored value. Value 0 draws the
 * save-to-link verification content into a composer. Any other value returns a copy of a
 * NetworkingSaveToLinkVerificationState with one Async field replaced. The companion keeps one
 * shared instance per mode.
 */
package pelrovan

import runtime.Composer

import O6.b_2
import O6.c_2
import O6.h_2

import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState

import app.ticker.S_2
import app.ticker.V_2
import com.stripe.android.uicore.elements.OTPElement

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success

import kotlin.jvm.internal.Lambda

class NetworkingPelroVanStateReducer(arity: Int, val value: Int) : Lambda<Any>(arity), Function2<Any?, Any?, Any> {
    // Mode 0 composes the content from fixed sample values; modes 1 and 2 replace one part of the state
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (this.value) {
            0 -> {
                val composer = p1 as Composer
                // When the masked flag bits equal 2 and the composer reports that it may skip, the
                // group is skipped and nothing is rebuilt.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val identifier = S_2.a("otp")
                    val controller = V_2()
                    val element = OTPElement(identifier, controller)
                    // The same fixed string fills three fields of the payload, which is then
                    // wrapped as a finished Success load.
                    val payload = h_2("12345678", "12345678", element, "12345678")
                    val payloadState = Success(payload)
                    J.a0_2.r(
                        NetworkingSaveToLinkVerificationState(payloadState),
                        b_2.n,
                        b_2.o,
                        c_2.n,
                        composer,
                        3512
                    )
                }
                return Unit
            }
            1 -> {
                val state = p1 as NetworkingSaveToLinkVerificationState
                // Only the first constructor argument is passed, so the copy keeps every other
                // field's current value.
                return state.copy(p2 as Async<*>)
            }
            else -> {
                // Any value other than 0 and 1 lands here, so the first field is kept as it is and
                // the second is replaced.
                val state = p1 as NetworkingSaveToLinkVerificationState
                return state.copy(state.component1(), p2 as Async<*>)
            }
        }
    }

    companion object {
        @JvmField
        val INITIALIZE: NetworkingPelroVanStateReducer = NetworkingPelroVanStateReducer(arity = 2, value = 0)

        @JvmField
        val SET_PRIMARY: NetworkingPelroVanStateReducer = NetworkingPelroVanStateReducer(arity = 2, value = 1)

        @JvmField
        val SET_SECONDARY: NetworkingPelroVanStateReducer = NetworkingPelroVanStateReducer(arity = 2, value = 2)
    }
}
