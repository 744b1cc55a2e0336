// Stand-ins for a flow helper the shrinker put in d7: the flow collected (e_2, kotlinx-coroutines'
// Flow) and the block of the channel flow that hands each value of the source, mapped by mapper,
// to collector (a_2).
package d7

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias e_2 = Flow<Any?>

class a_2(scope: Any?, private val mapper: Qb.c_2, private val collector: Qb.e_2, private val source: Flow<Any?>) {
    suspend fun run() {
        source.collect { value ->
            val mapped = mapper.H(value)
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> collector.C(mapped, continuation) }
        }
    }
}
