/*
 * Tests ComposeLambdaImpl, whose first constructor argument picks the body it runs and whose
 * second is the object that body works on. Kind 0 composes one list item from an Interval, kind 1
 * resolves a typeface through a ParagraphTextInfo and records results that can change, and kind 2
 * composes a NotificationModel's content inside a box node. Each test calls invoke with the
 * arguments its kind expects and checks what the Composer recorded or what the paragraph keeps.
 */
package app.ui.state

import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.notification.NotificationModel
import app.paragraph.ParagraphTextInfo
import app.scroll.Interval
import app.ui.font.ImmutableTypefaceResult
import app.ui.font.TypefaceResolver
import app.ui.font.TypefaceSynthesis
import font.FontStyle
import font.FontWeight
import nodes.UiNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer

@RunWith(RobolectricTestRunner::class)
class ComposeLambdaImplTest {
    @Test
    fun listItemIsComposedAtItsIndexInItsInterval() {
        val keys = mutableListOf<Int>()
        val content = ItemContent({ keys.add(it); "key $it" }) { _, index, composer, _ ->
            (composer as Composer).emitText("item $index")
        }
        val composer = Composer()
        // The interval starts at 10 and holds 5 items, so global index 13 is local index 3, which
        // both the key function and the content receive.
        ComposeLambdaImpl(0, ItemListState(0, 0)).invoke(Interval(10, 5, content), 13, composer, 0)
        assertEquals(listOf("item 3"), composer.texts())
        assertEquals(listOf(3), keys)
    }

    private fun resolve(paragraph: ParagraphTextInfo): Any? =
        ComposeLambdaImpl(1, paragraph).invoke(font.FontFamily("sans-serif"), FontWeight(700), FontStyle(0), TypefaceSynthesis(3))

    @Test
    fun aTypefaceThatMayChangeIsTrackedAndAFixedOneIsNot() {
        // A result that cannot change is returned as its typeface and leaves resolvedTypefaces
        // null.
        val fixed = ParagraphTextInfo(TypefaceResolver { _, _, _, _ -> ImmutableTypefaceResult(Typeface.DEFAULT_BOLD) })
        assertSame(Typeface.DEFAULT_BOLD, resolve(fixed))
        assertNull(fixed.resolvedTypefaces)

        val loading = mutableStateOf<Any>(Typeface.DEFAULT)
        // A State result is returned by its current value and recorded on the paragraph.
        val changing = ParagraphTextInfo(TypefaceResolver { _, _, _, _ -> loading as State<Any> })
        assertSame(Typeface.DEFAULT, resolve(changing))
        val first = changing.resolvedTypefaces
        resolve(changing)
        // The second resolve puts a new entry in front of the chain, whose next is the first
        // entry.
        assertSame(first, changing.resolvedTypefaces!!.next)
        // Changing the State's value marks the newest entry stale.
        loading.value = Typeface.SERIF
        assertEquals(true, changing.resolvedTypefaces!!.isStale)
    }

    @Test
    fun notificationContentRunsInABox() {
        val composer = Composer()
        val model = NotificationModel { c, _ -> (c as Composer).emitText("Saved") }
        ComposeLambdaImpl(2, model).invoke(0f, 1f, composer, 0)
        // The first node under the root is a box, and the content's text is recorded along with
        // it.
        assertEquals("box", (composer.root.children[0].value as UiNode).kind)
        assertEquals(listOf("Saved"), composer.texts())
    }
}
