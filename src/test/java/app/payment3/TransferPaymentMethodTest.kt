package app.payment3

import android.app.Activity
import androidx.activity.ComponentActivity
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import app.config.UrlConfig
import app.di3.ServiceLocator
import app.dialogs.DialogOwner
import app.propositions.ui.PropositionListController
import backend.TestBackend
import io.ralbetia.padamvx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.model.PaymentMethodParams

@RunWith(RobolectricTestRunner::class)
class TransferPaymentMethodTest {
    private val backend = TestBackend()

    @After
    fun stop() {
        backend.stop()
        ServiceLocator.requestBuilder = null
        ServiceLocator.server = null
        ServiceLocator.tokenDictionary = HashMap<Any, Any>()
    }

    @Test
    fun aTransferOpensTheBankPageAndIsPaidOnlyOnceThePageSaysSo() {
        ServiceLocator.server = UrlConfig("test", backend.address)
        ServiceLocator.requestBuilder = DialogOwner(ServiceLocator.instance)
        ServiceLocator.tokenDictionary = hashMapOf<Any, Any>(backend.address to backend.token())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val controller = PropositionListController(1).apply { binding = activity }
        val mode = TransferPaymentMethod(activity, controller)
        val form = LinearLayout(activity)
        mode.bindTo(form)
        assertEquals(activity.getString(R.string.transfer_info), (form.getChildAt(0).findViewById<TextView>(R.id.tv_grid_header_title))!!.text)
        val paid = ArrayList<Any?>()
        mode.bindActions(1250, { paid.add(it) }, { _, _ -> })
        val started = shadowOf(activity)
        repeat(200) {
            if (started.peekNextStartedActivityForResult() == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val page = started.nextStartedActivityForResult
        assertEquals(52, page.requestCode)
        assertTrue(page.intent.extras.toString().contains("amount=1250"))
        assertTrue(paid.isEmpty())
        controller.onPaymentResult(Activity.RESULT_OK)
        assertEquals(controller.adapter, (paid.single() as PaymentMethodParams).paymentId)
    }
}
