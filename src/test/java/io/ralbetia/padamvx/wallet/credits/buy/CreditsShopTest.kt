/*
 * Buys a credits pack end to end through AppHarness and its fake backend. buy() signs in, opens
 * the shop, picks the second pack and taps buy. payScreen() builds the pay activity from the
 * intent the shop started. pay() chooses a payment mode row and taps pay, and bought() checks the
 * result, that the screen is finishing and the backend's credit balance. Card payments go through
 * a Stripe confirmation screen played back by hand. A territory with Stripe disabled and Payzone
 * enabled pays through a web page instead.
 */
package io.ralbetia.padamvx.wallet.credits.buy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.delivered
import io.ralbetia.padamvx.lastToast
import io.ralbetia.padamvx.map.assistancemap.HelpWebviewActivity
import io.ralbetia.padamvx.texts
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stripeclient.StripeApi

@RunWith(RobolectricTestRunner::class)
class CreditsShopTest {
    /**
     * The harness is not signed in here; buy() signs in itself. This lets a test edit backend data
     * first, as the Payzone test does.
     */
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** Signs in and buys the shop's second pack (20 credits for €17.00): the shop where it was chosen. */
    private fun buy(): CreditsShopActivity {
        app.signIn()
        val shop = app.open(CreditsShopActivity::class.java)
        val buy = shop.binding.mainView as TextView
        // The buy button stays hidden until a pack is chosen, then shows its label.
        assertEquals(View.GONE, buy.visibility)
        val packs = shop.findViewById<RecyclerView>(R.id.rv_credits_shop_packs)!!
        assertEquals(listOf("€17.00", "20 credits", "including 3 bonus credits"), packs.getChildAt(1).texts())
        // A pack row is selected by clicking its dividerPassengers view.
        packs.getChildAt(1).findViewById<View>(R.id.dividerPassengers)!!.performClick()
        assertEquals("Buy these credits", buy.text.toString())
        buy.performClick()
        app.settle()
        return shop
    }

    /** The pay screen of the pack [buy] chose. */
    private fun payScreen(): CreditsShopPayActivity {
        // Each call runs buy() again, which signs in and opens a new shop. The started intent is
        // taken off the shop's queue and passed through delivered() before building the pay
        // screen.
        val intent = shadowOf(buy()).nextStartedActivityForResult.intent.delivered()
        // setup() runs the pay activity through create, start and resume, then the harness settles
        // the work this started.
        return Robolectric.buildActivity(CreditsShopPayActivity::class.java, intent).setup().get().also { app.settle() }
    }

    /** Picks the payment mode at [position] and taps the pay button. */
    private fun pay(pay: CreditsShopPayActivity, position: Int) {
        // The modes list is the first child of tertiaryView. The tests use row 0 for the saved
        // card, which needs Stripe confirmation, and row 1 for a payment that completes without
        // it.
        val modes = (pay.binding.tertiaryView as ViewGroup).getChildAt(0) as RecyclerView
        modes.getChildAt(position).findViewById<View>(R.id.payment_mode_row)!!.performClick()
        (pay.binding.primaryView as View).performClick()
        app.settle()
    }

    /** The pack was bought: the screen closed with RESULT_OK and its credits reached the balance. */
    private fun bought(screen: Activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        // The starting balance is 12.5, as the refusal test shows, so buying 20 credits gives 12.5
        // + 20 = 32.5.
        assertEquals(32.5, JSONObject(app.backend.call("GET", "payment/get-credit-balance", "", app.backend.token())).getDouble("credit_balance"), 0.0)
    }

    @Test
    fun thePickedPackIsPaidOnThePayScreenAndItsCreditsReachTheBalance() {
        val pay = payScreen()
        val invoice = (pay.binding.root as View).texts()
        // The invoice lists the chosen pack, 20 credits for €17.00, both payment modes and the pay
        // button's label.
        assertTrue(invoice.containsAll(listOf("20.0 credits", "€17.00", "Card", "Pay on board", "Pay €17.00")))
        pay(pay, 1)
        bought(pay)
    }

    @Test
    fun aPackPaidWithTheSavedCardIsBoughtOnceStripeConfirmsThePayment() {
        val pay = payScreen()
        pay(pay, 0)
        val confirmation = shadowOf(pay).nextStartedActivityForResult
        val secret = confirmation.intent.getStringExtra(StripeApi.EXTRA_CLIENT_SECRET)!!
        // Marking the secret confirmed before replying is what lets the card payment succeed.
        StripeApi.confirmed.add(secret)
        shadowOf(pay).receiveResult(confirmation.intent, Activity.RESULT_OK, Intent().putExtra(StripeApi.EXTRA_CLIENT_SECRET, secret))
        app.settle()
        bought(pay)
    }

    @Test
    fun aCardPaymentStripeDoesNotConfirmShowsWhyAndBuysNothing() {
        val pay = payScreen()
        pay(pay, 0)
        val confirmation = shadowOf(pay).nextStartedActivityForResult
        // The reply carries the request intent back with a secret never added to
        // StripeApi.confirmed. The payment is therefore unconfirmed, a toast explains why, and the
        // balance stays at 12.5.
        shadowOf(pay).receiveResult(confirmation.intent, Activity.RESULT_OK, confirmation.intent)
        app.settle()
        assertEquals("The payment could not be confirmed.", lastToast())
        assertFalse(pay.isFinishing)
        assertEquals(12.5, JSONObject(app.backend.call("GET", "payment/get-credit-balance", "", app.backend.token())).getDouble("credit_balance"), 0.0)
    }

    @Test
    fun aTerritoryWithoutStripeHasThePackPaidOnItsPayzonePage() {
        // The territory data is edited before buy() signs in and opens the shop, so the shop sees
        // Stripe disabled and Payzone enabled.
        app.backend.data.getJSONObject("territory").getJSONObject("payment").put("stripe", JSONObject().put("enabled", false))
            .put("payzone", JSONObject().put("enabled", true))
        val shop = buy()
        val page = shadowOf(shop).nextStartedActivityForResult
        assertEquals(HelpWebviewActivity::class.java.name, page.intent.component!!.className)
        // The page URL ends with the price in cents: €17.00 is 1700.
        assertTrue((page.intent.getSerializableExtra("extra-hashmap") as Map<*, *>)["extra-url"].toString().endsWith("?amount=1700"))
        // A RESULT_OK reply with no data is enough for the shop to complete the purchase.
        shadowOf(shop).receiveResult(page.intent, Activity.RESULT_OK, null)
        app.settle()
        bought(shop)
    }
}
