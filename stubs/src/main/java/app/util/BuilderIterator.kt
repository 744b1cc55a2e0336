// Stand-in for Kotlin's SequenceBuilderIterator, the iterator of the sequence { } builder, under
// the name the code uses: the builder block runs as a coroutine (nextStep) that stops at each
// value it yields, and hasNext() runs it to the next one.
package app.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Only single values are yielded here, whereas Kotlin's builder iterator also has yieldAll, whose
 * nested iterator hasNext drains before it resumes the block.
 */
class BuilderIterator : Iterator<Any?>, Continuation<Unit> {
    private var ready = false
    private var done = false
    private var nextValue: Any? = null

    @JvmField
    var nextStep: Continuation<Unit>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun hasNext(): Boolean {
        while (!ready && !done) {
            val step = nextStep ?: throw IllegalStateException("Iterator has failed.")
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        ready = false
        val value = nextValue
        nextValue = null
        return value
    }

    /** Gives value to the iterator and suspends the block until the value after it is asked for. */
    suspend fun yield(value: Any?) {
        nextValue = value
        ready = true
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            nextStep = continuation
            COROUTINE_SUSPENDED
        }
    }

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        done = true
    }
}
