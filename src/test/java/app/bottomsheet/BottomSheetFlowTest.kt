package app.bottomsheet

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import material.SheetState
import material.SheetValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: coroutines look up android.os.Build when they first load.
@RunWith(RobolectricTestRunner::class)
class BottomSheetFlowTest {
    // Kotlin calls the controller's Java members that end in a Continuation as suspend functions.
    private fun controller(confirm: (Any?) -> Any? = ItemAlwaysTrueLambda.INSTANCE) =
        BottomSheetController(SheetState(SheetValue.Hidden, confirm, false))

    @Test
    fun sheetShowsThenHidesOnTheAppsBehalf() = runBlocking {
        val sheet = controller()
        sheet.show()
        assertEquals(SheetValue.Expanded, CurrentValueLambda(sheet, 0).invoke())
        val reason = async(start = CoroutineStart.UNDISPATCHED) { sheet.awaitHideReason() }
        assertFalse(reason.isCompleted)
        sheet.hide()
        assertEquals(SheetValue.Hidden, sheet.sheetState.currentValue())
        assertEquals(DismissReason.Programmatically, reason.await())
    }

    @Test
    fun sheetSwipedAwayByTheUserSaysSo() = runBlocking {
        val sheet = controller()
        sheet.show()
        val reason = async(start = CoroutineStart.UNDISPATCHED) { sheet.awaitHideReason() }
        sheet.sheetState.moveTo(SheetValue.Hidden)
        assertEquals(DismissReason.SwipedDownByUser, reason.await())
    }

    @Test
    fun refusedMovesAreRetriedUpToTenTimes() = runBlocking {
        var asked = 0
        val sheet = controller { asked++ >= 3 }
        sheet.show()
        assertEquals(4, asked)
        assertEquals(SheetValue.Expanded, sheet.sheetState.currentValue())

        var tries = 0
        val result = BottomSheetController.repeatUntilSucceededOrLimit(10, { _: Any? ->
            tries++
            throw java.util.concurrent.CancellationException()
        }, NoopContinuation)
        assertEquals(Unit, result)
        assertEquals(10, tries)
    }

    @Test
    fun visibilityPredicatesKeepOrNegateTheirFlag() = runBlocking {
        assertEquals(true, ReturnBooleanCoroutine(2, null).invoke(true, NoopContinuation))
        assertEquals(false, NegateBooleanCoroutine(2, null).invoke(true, NoopContinuation))
        assertEquals(true, BooleanInvertCoroutine(2, null).invoke(false, NoopContinuation))
        assertTrue(ItemAlwaysTrueLambda.INSTANCE.invoke(SheetValue.Expanded) as Boolean)
    }

    private object NoopContinuation : kotlin.coroutines.Continuation<Any?> {
        override val context = kotlin.coroutines.EmptyCoroutineContext

        override fun resumeWith(result: Result<Any?>) {
        }
    }
}
