/*
 * Returns each value unchanged without suspending; kind and the continuation have no effect on the
 * result.
 */
package app.flow2

import kotlin.coroutines.Continuation

/** The transform applied to a source's values before they are collected again: it keeps each value as it is. */
class ValueTransform(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}
