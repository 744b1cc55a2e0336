/*
 * End-to-end Robolectric tests of the wallet screen run through AppHarness: a signed-in user opens
 * it from the drawer, the tests read the texts of its three panels and of the drawer entry, then
 * click each panel and check which activity was started. Balance and card come from the harness's
 * backend data. Turning stripe off in that data before opening hides both payment panels and
 * leaves only the credits. stop runs after every test to shut the harness down.
 */
package app.wallet

import android.view.View
import android.view.ViewGroup
import app.navigation.ScreenRegistry
import androidx.recyclerview.widget.RecyclerView
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.openFromDrawer
import io.ralbetia.padamvx.texts
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopActivity
import io.ralbetia.padamvx.wallet.user_payment_method.manage.CreditCardManageWalletActivity
import io.ralbetia.padamvx.wallet.user_payment_method.manage.SepaManageWalletActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /**
     * Signs in before opening, and expects exactly one WalletFragment among the activity's
     * fragments.
     */
    private fun openWallet(): WalletFragment =
        app.also { it.signIn() }.openFromDrawer(ScreenRegistry.wallet).supportFragmentManager.fragments.filterIsInstance<WalletFragment>().single()

    @Test
    fun theWalletShowsTheBalanceAlsoOnTheDrawersBadgeAndThePaymentModesWhosePanelsOpenTheirManagementEvenWithNothingSaved() {
        val wallet = openWallet()
        // The credits card lists its title, the balance in credits and its buy action.
        assertEquals(listOf("My credits", "12.50 credits", "Buy credits"), wallet.binding.cardView.texts())
        val main = wallet.P0() as MainActivity
        val menu = main.findViewById<RecyclerView>(R.id.recyclerviewMenu)!!
        // The drawer row is found at the wallet's index in menuNodes and shows the same 12.50
        // balance.
        assertTrue(menu.getChildAt(main.menuNodes.indexOf(ScreenRegistry.wallet)).texts().containsAll(listOf("Wallet", "12.50")))
        assertEquals(listOf("My cards", "Ana Martin •••• 4242"), wallet.binding.secondaryView.texts())
        assertEquals(listOf("My bank accounts"), wallet.binding.primaryView.texts())

        // The bank account panel opens its management screen even though it lists no account.
        wallet.binding.primaryView.performClick()
        assertEquals(SepaManageWalletActivity::class.java.name, app.started(wallet.P0()))

        wallet.binding.secondaryView.performClick()
        assertEquals(CreditCardManageWalletActivity::class.java.name, app.started(wallet.P0()))
        (wallet.binding.cardView.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // The click just above targets the third child of the card's first child group, which
        // opens the credits shop.
        assertEquals(CreditsShopActivity::class.java.name, app.started(wallet.P0()))
    }

    @Test
    fun aTerritoryWithoutStripeShowsOnlyTheCredits() {
        // The territory's payment settings are changed before the screen reads them, so the panels
        // are built without card or bank options.
        app.backend.data.getJSONObject("territory").getJSONObject("payment").getJSONObject("stripe").put("enabled", false)
        val wallet = openWallet()
        assertEquals("12.50 credits", wallet.binding.cardView.texts()[1])
        assertEquals(View.GONE, wallet.binding.secondaryView.visibility)
        assertEquals(View.GONE, wallet.binding.primaryView.visibility)
    }
}
