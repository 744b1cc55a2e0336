/*
 * Drives the sign-in and sign-up forms of the ConfirmDialog sheet against one TestBackend shared
 * by the whole class. A DialogActions recorder notes which action the sheet reports. Each test
 * checks those reports together with ServiceLocator.currentSession, whether the sheet is still
 * showing, and the error on a field.
 */
package app.auth2

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import app.di3.ServiceLocator
import app.dialog.ConfirmDialog
import app.dialog.DialogActions
import app.model.UserProfile
import backend.TestBackend
import com.google.android.material.textfield.TextInputLayout
import io.ralbetia.padamvx.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sign-up sheet's sign-in form (LoginFormClickListener, FormTextWatcher) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInFormTest {
    /**
     * A plain Activity is enough to host the sheet, and a new one is built for each test.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val heard = ArrayList<String>()
    /**
     * Each callback appends one name, so heard lists the sheet's reports in order and stays empty
     * when none is made.
     */
    private val listener = object : DialogActions {
        override fun onRetry2() { heard += "signed in" }
        override fun onClose() { heard += "closed" }
        override fun onSkip() { heard += "skipped" }
    }

    @Before
    fun serve() = backend.serveTheApp(activity)

    private fun signIn(sheet: ConfirmDialog, email: String, password: String) {
        sheet.dialog.findViewById<EditText>(R.id.tiedSignInEmail)!!.setText(email)
        sheet.dialog.findViewById<EditText>(R.id.tiedSignInPassword)!!.setText(password)
        sheet.dialog.findViewById<TextView>(R.id.btnSignIn)!!.performClick()
    }

    @Test
    fun signingInFromTheSheetMakesTheCustomerTheSessionAndClosesTheSheet() {
        val sheet = ConfirmDialog(activity, listener, true)
        sheet.show()
        signIn(sheet, "ana@example.com", "secret123")
        // The reply comes back asynchronously; the wait ends at the first report, after which the
        // session and the closed sheet are checked.
        TestBackend.awaitMain { heard.isNotEmpty() }

        assertEquals(listOf("signed in"), heard)
        assertEquals("ana@example.com", (ServiceLocator.currentSession as UserProfile).email)
        assertFalse(sheet.dialog.isShowing)
    }

    @Test
    fun aRefusedSignInPutsTheServersErrorOnItsFieldUntilTheCustomerTypesAgain() {
        val sheet = ConfirmDialog(activity, listener, true)
        signIn(sheet, "ana@example.com", "wrong")
        val passwordLayout = sheet.dialog.findViewById<TextInputLayout>(R.id.tilSignInPassword)!!
        // The error appears only once the server has replied, so the test waits for it before
        // reading the session and the reports.
        TestBackend.awaitMain { passwordLayout.error != null }

        assertEquals("Wrong password.", passwordLayout.error.toString())
        assertNull(ServiceLocator.currentSession)
        assertTrue(heard.isEmpty())
        // Typing in the password field clears the error immediately, without any backend call.
        sheet.dialog.findViewById<EditText>(R.id.tiedSignInPassword)!!.setText("secret")
        assertNull(passwordLayout.error)
    }

    @Test
    fun theSignUpLinkTakesWhatWasTypedToTheSignUpForm() {
        val sheet = ConfirmDialog(activity, listener, true)
        sheet.dialog.findViewById<EditText>(R.id.tiedSignInEmail)!!.setText("new@example.com")
        // The email moves across to the sign-up form synchronously, so no wait comes before the
        // assertion.
        sheet.dialog.findViewById<TextView>(R.id.tvSignInSignUp)!!.performClick()

        assertEquals("new@example.com", sheet.dialog.findViewById<EditText>(R.id.tiedSignUpEmail)!!.text.toString())
    }

    @Test
    fun signingUpFromTheSheetSignsTheNewCustomerInAndClosesTheSheet() {
        val sheet = ConfirmDialog(activity, listener, false)
        sheet.show()
        for ((id, text) in listOf(R.id.tiedSignUpEmail to "sheet@example.com", R.id.tiedSignUpPassword to "secret123",
                R.id.tiedSignUpConfirmation to "secret123", R.id.tiedSignUpFirstName to "Lea", R.id.tiedSignUpLastName to "Roux",
                R.id.edtPhoneNumber to "0611223344")) {
            sheet.dialog.findViewById<EditText>(id)!!.setText(text)
        }
        // Every sign-up field, phone number included, is filled above, and the terms box is ticked
        // by a click before sending.
        sheet.dialog.findViewById<TextView>(R.id.cbSignUpTerms)!!.performClick()
        sheet.dialog.findViewById<TextView>(R.id.btnSignUp)!!.performClick()
        TestBackend.awaitMain { heard.isNotEmpty() }

        // A completed sign-up is reported through the same onRetry2 callback as a sign-in, so
        // heard reads signed in here too.
        assertEquals(listOf("signed in"), heard)
        assertEquals("sheet@example.com", (ServiceLocator.currentSession as UserProfile).email)
        assertFalse(sheet.dialog.isShowing)
    }

    companion object {
        private lateinit var backend: TestBackend

        @BeforeClass
        @JvmStatic
        fun start() {
            // One backend serves every test in the class and is stopped after the last one.
            backend = TestBackend()
        }

        @AfterClass
        @JvmStatic
        fun stop() = backend.stop()
    }
}
