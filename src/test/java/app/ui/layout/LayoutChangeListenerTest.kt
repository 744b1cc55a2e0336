/*
 * Robolectric tests for LayoutChangeListener, whose first constructor argument picks the behaviour
 * run for the view it is given: kind 1 with a CardBrandView, kind 2 with a
 * CardNumberTextInputLayout, kind 3 with a SearchView. The card tests attach the listener and
 * drive it through real measure and layout passes. The search tests call onLayoutChange directly
 * with the view's current bounds, so the view must already be laid out for those bounds to be
 * non-zero.
 */
package app.ui.layout

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import com.stripe.android.view.CardBrandView
import com.stripe.android.view.CardNumberTextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutChangeListenerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Forces an exact size so the layout pass reports exactly these bounds; the layout call is
     * what makes the view run its attached layout change listeners.
     */
    private fun View.layOut(width: Int, height: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    /**
     * Reports a change from an empty rectangle to the current bounds; before any layout pass width
     * and height are 0, which the last test relies on.
     */
    private fun SearchView.laidOutChange(listener: LayoutChangeListener) =
        listener.onLayoutChange(this, 0, 0, width, height, 0, 0, 0, 0)

    @Test
    fun brandIconIsShownOnTheFirstLayoutOnly() {
        val brand = CardBrandView(context)
        brand.addOnLayoutChangeListener(LayoutChangeListener(1, brand))
        brand.layOut(40, 20)
        assertNotNull(brand.iconView.drawable)

        // Clearing the drawable and laying out again at a new size shows whether the listener sets
        // the icon again; it must do so only on its first run.
        brand.iconView.setImageDrawable(null)
        brand.layOut(80, 40)
        assertNull(brand.iconView.drawable)
    }

    @Test
    fun cardLockIconMovesIntoTheInputFrameNearItsEnd() {
        val field = CardNumberTextInputLayout(context)
        field.addOnLayoutChangeListener(LayoutChangeListener(2, field))
        // With a 300 px width the expected start margin is 300 - 40 = 260, and the top margin is
        // 12.
        field.layOut(300, 60)
        val frame = field.getChildAt(0) as FrameLayout
        assertSame(frame, field.O0.parent)
        val params = field.O0.layoutParams as FrameLayout.LayoutParams
        assertEquals(300 - 40, params.marginStart)
        assertEquals(12, params.topMargin)
    }

    @Test
    fun searchDropdownSpansTheQueryFieldWithRoomForIcons() {
        val search = SearchView(context)
        search.A.setDropDownBackgroundDrawable(GradientDrawable().apply { setPadding(8, 0, 8, 0) })
        search.C.setPadding(16, 0, 0, 0)
        val listener = LayoutChangeListener(3, search)
        // The layout gives the view its 600 px width, which the listener reads from the view's
        // bounds.
        search.layOut(600, 100)
        search.laidOutChange(listener)
        // The icon room is 32 + 8 px at this density.
        assertEquals(16 - (8 + 40), search.A.dropDownHorizontalOffset)
        // Offset 16 - 48 = -32, and width 600 + 8 + 8 + 40 - 16 = 640: the background's padding on
        // both sides and the icon room widen the dropdown, and the 16 px left padding set above is
        // taken off.
        assertEquals(600 + 8 + 8 + 40 - 16, search.A.dropDownWidth)

        // Once b0 is false the 40 px of icon room is left out: 600 + 8 + 8 - 16 = 600.
        search.b0 = false
        search.laidOutChange(listener)
        assertEquals(600 + 8 + 8 - 16, search.A.dropDownWidth)
    }

    @Test
    fun searchDropdownWaitsForTheFieldToBeLaidOut() {
        val search = SearchView(context)
        val before = search.A.dropDownWidth
        // The view was never laid out, so its bounds are zero and the dropdown width must keep its
        // earlier value.
        search.laidOutChange(LayoutChangeListener(3, search))
        assertEquals(before, search.A.dropDownWidth)
    }
}
