// Stand-in for kotlinx-coroutines' flow functions (FlowKt) under their minified name: e is
// collectLatest, which hands each value to action, cancelling the previous action when a new value
// comes; b is MutableSharedFlow with its defaults (bit 1 of mask: replay, 2: extra buffer capacity,
// 4: buffer overflow, whose value is otherwise the ordinal of a BufferOverflow); j is collect.
package fc

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Q_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun e(flow: Flow<*>, action: Function2<Any?, kotlin.coroutines.Continuation<Unit>, Any?>) {
        (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)
    }

    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Int, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0) BufferOverflow.SUSPEND else BufferOverflow.entries[onBufferOverflow],
        )

    // Added for app.shared.helpers.DialogUtils: collect, which runs the flow and drops its values, in
    // the continuation given.
    @JvmStatic
    fun j(flow: Flow<*>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { flow.collect {} }.startCoroutineUninterceptedOrReturn(continuation)
}
