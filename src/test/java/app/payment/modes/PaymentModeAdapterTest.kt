/*
 * Checks that the payment mode adapter, laid out in a RecyclerView inside a Robolectric activity,
 * paints only the selected mode's row with the brand accent colour and hands a tapped row's mode
 * to the click callback.
 */
package app.payment.modes

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment3.PaypalPaymentMethod
import app.payment3.TransferPaymentMethod
import io.ralbetia.padamvx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentModeAdapterTest {
    @Test
    fun theSelectedModeIsHighlightedAndARowTapPicksItsMode() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val modes = listOf<PaymentMode>(PaypalPaymentMethod(activity, null), TransferPaymentMethod(activity, null))
        val picked = ArrayList<PaymentMode>()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // A mode of another list with the same key is the one highlighted.
        list.adapter = PaymentModeAdapter(activity, TransferPaymentMethod(activity, null), modes) { picked.add(it) }
        val rows = (0 until 2).map { list.getChildAt(it).findViewById<View>(R.id.payment_mode_row)!! }
        // An unselected row keeps no background at all, rather than a transparent one.
        assertNull(rows[0].background)
        assertEquals(activity.getColor(R.color.pui_brand_accent), (rows[1].background as ColorDrawable).color)
        // Tapping the unselected first row reports that row's mode.
        rows[0].performClick()
        assertEquals(listOf(modes[0]), picked)
    }
}
