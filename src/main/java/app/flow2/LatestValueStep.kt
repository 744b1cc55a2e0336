/*
 * Overwrites a shared holder with each value, so a later reader sees only the most recent one.
 */
package app.flow2

import kotlin.jvm.internal.Ref

/** Keeps the latest value it is given in the shared holder; [index] tells which collection feeds it. */
class LatestValueStep(private val latest: Ref.ObjectRef<Any?>, @JvmField val index: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        latest.element = value
    }
}
