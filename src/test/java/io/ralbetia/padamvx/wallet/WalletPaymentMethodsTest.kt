/*
 * Drives the wallet screens through AppHarness as a signed-in user: listing saved cards, adding a
 * card and adding a SEPA account. Adding fills the form, taps the primary button and settles the
 * harness. The add screen then starts a Stripe confirmation activity for a result. confirm() plays
 * that screen back by reading its client secret and optionally marking it in StripeApi.confirmed.
 * It then returns RESULT_OK with the secret. Each test checks the toast or error dialog and
 * whether the screen is finishing. Some tests then reopen the manage screen to read the stored
 * row.
 */
package io.ralbetia.padamvx.wallet

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.texts
import io.ralbetia.padamvx.wallet.user_payment_method.add.CreditCardAddWalletActivity
import io.ralbetia.padamvx.wallet.user_payment_method.add.SepaAddWalletActivity
import io.ralbetia.padamvx.wallet.user_payment_method.manage.CreditCardManageWalletActivity
import io.ralbetia.padamvx.wallet.user_payment_method.manage.SepaManageWalletActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stripeclient.StripeApi

@RunWith(RobolectricTestRunner::class)
class WalletPaymentMethodsTest {
    /**
     * JUnit builds a new instance per test, so every test starts from a fresh harness that is
     * already signed in. stop() tears it down after each test.
     */
    private val app = AppHarness().also { it.signIn() }

    @After
    fun stop() = app.stop()

    /** The message of the error dialog shown last. */
    private fun shownError() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_error_message)!!.text.toString()

    /**
     * Reads the message from the toast's custom view. A toast without that view fails on the !!
     * instead of matching.
     */
    private fun shownToast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_message)!!.text.toString()

    /** Types a card in the add card screen and taps save. */
    private fun typeCard(number: String): CreditCardAddWalletActivity {
        val screen = app.open(CreditCardAddWalletActivity::class.java)
        (screen.binding.inputField as EditText).setText("Ana Visa")
        screen.formView.numberField.setText(number)
        screen.formView.expiryField.setText("1230")
        screen.formView.securityCodeField.setText("123")
        screen.binding.primaryButton.performClick()
        // settle() lets the harness finish the work the click started before the screen is
        // returned for checks.
        app.settle()
        return screen
    }

    /** Plays Stripe's confirmation screen that [screen] opened, confirming the intent when [confirm]. */
    private fun confirm(screen: Activity, confirm: Boolean = true) {
        // Taking nextStartedActivityForResult removes it from the shadow's queue, so each
        // confirmation screen is played back once.
        val confirmation = shadowOf(screen).nextStartedActivityForResult
        val secret = confirmation.intent.getStringExtra(StripeApi.EXTRA_CLIENT_SECRET)!!
        // Leaving the secret out of StripeApi.confirmed is how a refusal is played. The same
        // RESULT_OK reply comes back, but the refusal test expects the payment to be reported
        // unconfirmed.
        if (confirm) StripeApi.confirmed.add(secret)
        // receiveResult delivers the reply to the screen's onActivityResult for the request that
        // started the confirmation intent.
        shadowOf(screen).receiveResult(confirmation.intent, Activity.RESULT_OK, Intent().putExtra(StripeApi.EXTRA_CLIENT_SECRET, secret))
        app.settle()
    }

    @Test
    fun theManageScreenListsTheSavedCardsAndItsAddButtonOpensTheCardForm() {
        val screen = app.open(CreditCardManageWalletActivity::class.java)
        val row = screen.findViewById<RecyclerView>(R.id.rvManageWalletMethods)!!.getChildAt(0)
        assertEquals("Ana Martin", row.findViewById<TextView>(R.id.tv_payment_method_name)!!.text.toString())
        assertEquals("visa ending in 4242", row.findViewById<TextView>(R.id.tv_payment_method_details)!!.text.toString())
        assertEquals("Expires 12/2030", row.findViewById<TextView>(R.id.tv_payment_method_expiry)!!.text.toString())

        screen.findViewById<TextView>(R.id.btnManageWalletAdd)!!.performClick()
        // The add button opens the card form, and app.started reports the class name of the
        // activity the manage screen started.
        assertEquals(CreditCardAddWalletActivity::class.java.name, app.started(screen))
    }

    /** The texts of row [position] of the saved methods that [screen] lists. */
    private fun listed(screen: Class<out Activity>, position: Int) =
        app.open(screen).findViewById<RecyclerView>(R.id.rvManageWalletMethods)!!.getChildAt(position).texts()

    @Test
    fun aCardStripeConfirmsIsSavedTheScreenClosesAndMyCardsListIt() {
        val screen = typeCard("5555555555554444").also { confirm(it) }
        assertEquals("Your card is added.", shownToast())
        assertTrue(screen.isFinishing)
        // The card already saved in the harness data stays in row 0, so the new card is read from
        // row 1. take(3) drops any further texts in the row.
        assertEquals(listOf("Ana Visa", "mastercard ending in 4444", "Expires 12/2030"), listed(CreditCardManageWalletActivity::class.java, 1).take(3))
    }

    @Test
    fun aCardStripeRefusesOrAMalformedOneShowsWhyAndTheScreenStays() {
        // This number is confirmed with confirm = false, so the reply arrives without being marked
        // confirmed.
        val refused = typeCard("4000056655665556").also { confirm(it, false) }
        assertEquals("The payment could not be confirmed.", shownError())
        assertFalse(refused.isFinishing)

        // A four-digit number fails the form check before any confirmation screen starts. The
        // error is therefore the form's invalid-card string and the screen stays open.
        val malformed = typeCard("4242")
        assertEquals(malformed.getString(R.string.card_form_invalid), shownError())
        assertFalse(malformed.isFinishing)
    }

    @Test
    fun aBankAccountStripeConfirmsIsSavedAndTheScreenCloses() {
        val screen = app.open(SepaAddWalletActivity::class.java)
        screen.formView.holderField.setText("Ana Martin")
        screen.formView.ibanField.setText("FR7630006000011234567890189")
        screen.binding.primaryButton.performClick()
        app.settle()
        confirm(screen)
        // The SEPA message is compared against its string resource rather than a fixed text.
        assertEquals(screen.getString(R.string.sepa_added_message), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        // The IBAN ends in 0189, so the row shows its country, FR, with those last four digits. It
        // is row 0 because it is the only SEPA method listed.
        assertEquals(listOf("Ana Martin", "FR IBAN ending in 0189"), listed(SepaManageWalletActivity::class.java, 0))
    }
}
