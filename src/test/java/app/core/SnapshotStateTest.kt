/*
 * Tests the snapshot-based state pieces. Derived values cache their result and recompute only
 * after a dependency changes, and paired observers run around each calculation. A derived value
 * may not read itself, and a set-change flow emits only when its computed result differs. IntState
 * is a minimal readable and writable state object, so the derived values have something to depend
 * on. Its writes reach the set-change flow only after the global snapshot is advanced. The last
 * two tests write flow values into a FlowScope and run a lock block with its context element.
 */
package app.core

import app.snapshots.RequestState
import app.snapshots.StateObject
import app.snapshots.StateRecord
import app.vector.ObserverList
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import snapshot.EmptyAction
import snapshot.Snapshots

// Run in Robolectric's sandbox: outside it, kotlinx-coroutines' stack trace recovery initialises the
// class path's android.os.Build, which then fails every later Robolectric test in the same JVM.
@RunWith(RobolectricTestRunner::class)
class SnapshotStateTest {
    /** A mutable state object in the snapshot system, as Compose's mutableStateOf keeps one. */
    class IntState(initial: Int) : StateObject {
        /**
         * Holds one version of the value. assign copies another record's value into this one, and
         * createRecord gives the snapshot system a fresh record to fill.
         */
        class Record : StateRecord() {
            var value = 0
            override fun assign(value: StateRecord) {
                this.value = (value as Record).value
            }
            override fun createRecord(): StateRecord = Record()
        }

        /**
         * The head of this object's record chain, starting as a single record with the initial
         * value. prependRecord replaces it when the snapshot system adds a newer record.
         */
        private var head = Record().also { it.value = initial }
        override fun firstRecord(): StateRecord = head
        override fun prependRecord(value: StateRecord) {
            head = value as Record
        }

        var value: Int
            get() {
                // Reporting the read to the current snapshot's read observer is what lets a
                // derived calculation record this object as a dependency. Without it, the derived
                // value would never recompute.
                RequestState.currentResult().readObserver()?.invoke(this)
                return (RequestState.currentRecord(head) as Record).value
            }
            set(value) {
                // Gets a writable record for the current snapshot and stores the value in it. It
                // then marks this object modified, so the snapshot knows to notify observers when
                // its changes are applied.
                val snapshot = RequestState.currentResult()
                (RequestState.writeRecord(head, this, snapshot) as Record).value = value
                snapshot.recordModified(this)
            }
    }

    @Test
    fun derivedStateComputesOnceAndAgainOnlyAfterADependencyChanges() {
        val a = IntState(2)
        // Counts calculations, so the test can see the cached result reused. Reading value and
        // currentValue together gives one run, and only the write of 5 forces a second.
        var runs = 0
        val doubled = DerivedStateImpl { runs++; a.value * 2 }
        assertEquals(4, doubled.value)
        assertEquals(4, doubled.currentValue())
        assertEquals(1, runs)
        // Changing the dependency invalidates the cache, so the next read recomputes 5 * 2 = 10
        // and bumps runs to 2.
        a.value = 5
        assertEquals(10, doubled.value)
        assertEquals(2, runs)
    }

    @Test
    fun derivedStateOfADerivedStateFollowsTheInnerDependency() {
        val a = IntState(1)
        val inner = DerivedStateImpl { a.value + 1 }
        // The outer calculation reads inner, which in turn reads a, so a change to a must reach
        // outer through inner. 1 + 1 = 2 gives 20, then 3 + 1 = 4 gives 40.
        val outer = DerivedStateImpl { (inner.value as Int) * 10 }
        assertEquals(20, outer.value)
        a.value = 3
        assertEquals(40, outer.value)
    }

    @Test
    fun derivedStateObserversArePairedAroundTheCalculation() {
        val events = mutableListOf<String>()
        val start: (Any?) -> Unit = { events.add("start") }
        val done: (Any?) -> Unit = { events.add("done") }
        // An observer list of size one holding the start/done pair. The finally block hands null
        // to the same thread-local once the read is done.
        SnapshotThreadLocals.observers.S(ObserverList().apply { content = arrayOf(Pair(start, done)); size = 1 })
        try {
            val derived = DerivedStateImpl { events.add("calc"); 1 }
            derived.value
        } finally {
            SnapshotThreadLocals.observers.S(null)
        }
        // The pair runs around the calculation, then again around the hash of its dependencies.
        assertEquals(listOf("start", "calc", "done", "start", "done"), events)
    }

    @Test(expected = IllegalStateException::class)
    fun derivedStateCannotReadItself() {
        lateinit var self: DerivedStateImpl
        // The calculation reads its own value, and the test expects the first read to throw
        // IllegalStateException.
        self = DerivedStateImpl { self.value }
        try {
            self.value
        } finally {
            // The failed calculation leaves its nesting level behind on this thread.
            SnapshotThreadLocals.nesting.S(null)
        }
    }

    @Test
    fun setChangesAreCollectedOnlyWhenTheResultChanges() = runBlocking {
        val a = IntState(1)
        val b = IntState(0)
        // Unlimited capacity means sending never suspends the collector, so emitted values queue
        // until the test receives them.
        val seen = Channel<Any?>(Channel.UNLIMITED)
        // UNDISPATCHED starts the collection at once on this thread, so the first result is
        // produced before the assertions start receiving.
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            flow<Any?> { collectSetChanges { a.value / 2 } }.collect { seen.send(it) }
        }
        // The first emission is the initial result, 1 / 2 = 0.
        assertEquals(0, seen.receive())
        a.value = 4
        // Writes reach the flow only once the global snapshot advances, and then 4 / 2 = 2 is
        // emitted.
        Snapshots.advanceGlobalSnapshot(EmptyAction.INSTANCE)
        assertEquals(2, seen.receive())
        // 5 / 2 is still 2, and b was never read: neither change emits.
        a.value = 5
        b.value = 9
        Snapshots.advanceGlobalSnapshot(EmptyAction.INSTANCE)
        a.value = 6
        Snapshots.advanceGlobalSnapshot(EmptyAction.INSTANCE)
        // 6 / 2 = 3 differs from the last emitted 2, so it is the next value received. Nothing
        // arrived for the writes of 5 and 9.
        assertEquals(3, seen.receive())
        job.cancel()
        job.join()
        // Cancelling the collector must remove its apply observer, leaving the global list empty.
        assertTrue(Snapshots.applyObservers.isEmpty())
    }

    @Test
    fun flowCollectorWritesEachValueIntoTheScope() = runBlocking {
        val scope = FlowScope()
        // The assertion right after each call expects the last value written. This holds with
        // EmptyCoroutineContext and with Dispatchers.Default.
        launchFlowCollector(scope, EmptyCoroutineContext, flowOf(1, 2))
        assertEquals(2, scope.value)
        launchFlowCollector(scope, Dispatchers.Default, flowOf(3))
        assertEquals(3, scope.value)
    }

    @Test
    fun lockBlockRunsWithItsContext() = runBlocking {
        val clock = object : ContextElement {
            // A context element whose lock hands the block a fixed 16, so the test can see which
            // value reached the block.
            override suspend fun <R> withLock(block: (Long) -> R): R = block(16L)
        }
        var frame: Long? = null
        // Invoking the lambda with this scope runs the first function with the clock as its
        // context. Its withLock call stores 16 in frame.
        LockBlockLambda({ _, context -> frame = context.withLock { it } }, clock)(this)
        assertEquals(16L, frame)
    }
}
