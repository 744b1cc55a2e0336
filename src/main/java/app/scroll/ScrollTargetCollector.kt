/*
 * Forwards every emitted value, null included, unchanged to sink; kind doesn't affect emit.
 */
package app.scroll

import kotlinx.coroutines.flow.FlowCollector
import runtime.ScrollTarget

/** Hands each value the flow emits to [sink]. [kind] is this lambda's slot in its shared class. */
internal class ScrollTargetCollector(private val sink: ScrollTarget, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.update(value)
    }
}
