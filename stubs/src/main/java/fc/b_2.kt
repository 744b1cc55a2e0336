// Stand-in for kotlinx-coroutines' ChannelFlowBuilder (minified fc.b): the flow of what block sends,
// run in context, with the given capacity and buffer overflow (its ordinal).
package fc

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * Here buffer throws for a capacity of Channel.OPTIONAL_CHANNEL, which ChannelFlowBuilder accepts.
 */
class b_2(
    private val block: d7.a_2,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val onBufferOverflow: Int,
) : Flow<Any?> by channelFlow<Any?>({ block.run() })
    .buffer(capacity, BufferOverflow.entries[onBufferOverflow]).flowOn(context)
