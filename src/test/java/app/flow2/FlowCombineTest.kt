/*
 * Exercises flow helpers. A field factory picks a handler from the field kind, keys, a flag and
 * request modes, and a suspend collector reads a source. A set merger adds a receipt id, and
 * runners combine several flows through transforms of different shapes. Recorder keeps emitted
 * values, so a transform's output can be checked without a real flow.
 */
package app.flow2

import app.billing.FieldKind
import app.billing.SelectFieldHandler
import app.fields.FieldRequest
import app.flow3.BranchRunner
import app.flow3.CombinedRequestContinuation
import app.flow3.FunctionAdapter
import app.model.Receipt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Run in Robolectric's sandbox: outside it, kotlinx-coroutines' stack trace recovery initialises the
// class path's android.os.Build, which then fails every later Robolectric test in the same JVM.
@RunWith(RobolectricTestRunner::class)
class FlowCombineTest {
    private class Recorder : FlowCollector<Any?> {
        val values = mutableListOf<Any?>()
        override suspend fun emit(value: Any?) {
            values.add(value)
        }
    }

    // Combine hands over an array typed after its flows, as these arrays are.
    @Test
    fun fieldHandlersFollowTheirModes() {
        fun text(mode: Int, keys: List<String>) =
            FieldFactory.createFieldHandler(FieldKind.TEXT, keys, false, FieldRequest(mode, 0, 0, 0))
        // Mode 3 gives a text handler even without keys, and mode 2 gives none even when the key
        // is listed. Mode 0 gives one only when the keys include "text".
        assertEquals("text", text(3, emptyList())?.key)
        assertNull(text(2, listOf("text")))
        assertNull(text(0, emptyList()))
        assertEquals("text", text(0, listOf("text"))?.key)
        // For a location select, the fourth request mode 3 yields a select handler marked as
        // location.
        val location = FieldFactory.createFieldHandler(FieldKind.LOCATION_SELECT, emptyList(), false, FieldRequest(0, 0, 0, 3))
        assertTrue((location as SelectFieldHandler).isLocation)
        // A flag field gets no handler when its key is already listed. It gets one when the keys
        // are empty and the flag is true.
        assertNull(FieldFactory.createFieldHandler(FieldKind.FLAG, listOf("flag"), false, FieldRequest(3, 3, 3, 3)))
        assertEquals("flag", FieldFactory.createFieldHandler(FieldKind.FLAG, emptyList(), true, FieldRequest(2, 2, 2, 2))?.key)
    }

    @Test
    fun collectingASourceReadsItTwice() = runBlocking {
        val seen = mutableListOf<Any?>()
        FieldFactory.collectSuspend(flowOf(1, 1, 2).onEach { seen.add(it) })
        // onEach records every value read, and each value appears twice, so the source was
        // collected two times in full.
        assertEquals(listOf(1, 1, 2, 1, 1, 2), seen)
    }

    @Test
    fun mergedSetsGainTheReceiptOnlyWhenNotSubscribing() = runBlocking {
        val receipt = Receipt().apply { id = 7 }
        val merger = SetMerger(ProbeState(flowOf(receipt)))
        // When not subscribing, the union of {2} and {1} gains the receipt id 7. Subscribing
        // leaves {1, 2}, and a null receipt adds nothing.
        assertEquals(setOf(1, 2, 7), merger(false, setOf(2), setOf(1)))
        assertEquals(setOf(1, 2), merger(true, setOf(2), setOf(1)))
        assertEquals(setOf(1), SetMerger(ProbeState(flowOf(null)))(false, emptySet(), setOf(1)))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun branchesAreCombinedAsAnArrayOrAsFiveArguments() = runBlocking {
        val sum: suspend (Array<Any?>) -> Any? = { values -> values.sumOf { it as Int } }
        // Shape 0 passes all flows' latest values as one array, summed here to 1 + 2 = 3.
        val asArray = BranchRunner(arrayOf(flowOf(1), flowOf(2)), sum, 0) as Flow<Any?>
        assertEquals(listOf(3), asArray.toList())
        val joined: suspend (Any?, Any?, Any?, Any?, Any?) -> Any? = { a, b, c, d, e -> "$a$b$c$d$e" }
        val fiveFlows = Array<Flow<*>>(5) { flowOf(it) }
        // Shape 1 spreads exactly five values as separate arguments, so flows emitting 0 to 4 join
        // to "01234".
        assertEquals(listOf("01234"), (BranchRunner(fiveFlows, joined, 1) as Flow<Any?>).toList())
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun plainPairingAdaptsToASuspendingTransform() = runBlocking {
        val pair: (Any?, Any?) -> Any? = { a, b -> a to b }
        // The adapter wraps a non-suspending two-argument function so combine can call it as a
        // suspending transform. Here 1 and "x" become the pair (1, "x").
        val adapter = FunctionAdapter(3, 4, Pair::class.java, pair, "to", "to(Ljava/lang/Object;Ljava/lang/Object;)Lkotlin/Pair;")
        val combined = combine(flowOf(1), flowOf("x"), adapter as suspend (Any?, Any?) -> Any?)
        assertEquals(listOf(1 to "x"), combined.toList())
    }

    @Test
    fun requestTransformShapeFollowsItsType() = runBlocking {
        val recorder = Recorder()
        val plain: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? = { a, _, _, _, _, f -> "$a$f" }
        CombinedRequestContinuation<Any?>(0, plain).invokeWithArguments(recorder, arrayOf(1, 2, 3, 4, 5, 6))
        val suspending: suspend (Any?, Any?, Any?, Any?, Any?) -> Any? = { a, _, _, _, e -> "$a$e" }
        CombinedRequestContinuation<Any?>(1, suspending).invokeWithArguments(recorder, arrayOf(1, 2, 3, 4, 5))
        // Shape 0 calls a plain six-argument function and shape 1 a suspending five-argument one.
        // Both emit to the recorder, first "1" + "6", then "1" + "5".
        assertEquals(listOf("16", "15"), recorder.values)
    }
}
