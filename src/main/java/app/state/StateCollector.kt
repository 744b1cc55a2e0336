package app.state

import androidx.compose.runtime.State
import com.airbnb.mvrx.MavericksState
import kotlinx.coroutines.flow.FlowCollector
import status.Pending
import status.Status

/**
 * Behaviour is selected by kind: zero maps states, any other value filters flags.
 */
internal class StateCollector(
    private val downstream: FlowCollector<Any?>,
    private val state: State<*>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Maps each state through the current selector before forwarding it.
            0 -> downstream.emit((state.value as (MavericksState) -> Any?)(value as MavericksState))
            // Forwards the flag unless the current status is pending.
            else -> {
                value as Boolean
                // A null status is not Pending, so the flag is forwarded in that case too.
                if (state.value as Status? !is Pending) {
                    downstream.emit(value)
                }
            }
        }
    }
}
