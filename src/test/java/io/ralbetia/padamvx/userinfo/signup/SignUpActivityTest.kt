/*
 * Checks sign-up from end to end: the prefill from the sign-in link, the terms link, and a
 * successful account that becomes the session. It also covers the form checks that run before any
 * request, a server refusal, and the captcha round trip. openForm starts the screen with an email
 * and password already in its extras, and fillAndSend completes the rest and settles so the
 * backend reply is handled. The captcha test sets the HttpCall.REDIRECT system property, which
 * lasts for the whole JVM, so stop() clears it after every test.
 */
package io.ralbetia.padamvx.userinfo.signup

import android.view.View
import android.widget.EditText
import app.di3.ServiceLocator
import app.model.BitmapItem
import app.model.UserProfile
import calls.HttpCall
import com.google.android.material.textfield.TextInputLayout
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.press
import io.ralbetia.padamvx.shownDialog
import io.ralbetia.padamvx.texts
import io.ralbetia.padamvx.type
import io.ralbetia.padamvx.userinfo.signin.SignInActivity
import java.io.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-up screen as the sign-in screen's "create an account" link opens it, and its form. */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
    private val app = AppHarness()

    @After
    fun stop() {
        app.stop()
        System.clearProperty(HttpCall.REDIRECT)
    }

    private fun openForm(email: String = "new@example.com"): SignUpActivity =
        app.open(SignUpActivity::class.java, hashMapOf<String, Serializable>("extra-email" to email, "extra-password" to "secret123"))

    /** Fills what the form asks for, the terms accepted, and sends it. */
    private fun SignUpActivity.fillAndSend(confirmation: String = "secret123") {
        // The confirmation is a parameter so one test can make it differ; every other field gets a
        // fixed valid value.
        type(R.id.tiedSignUpConfirmation, confirmation)
        type(R.id.tiedSignUpFirstName, "Noe")
        type(R.id.tiedSignUpLastName, "Martin")
        type(R.id.edtPhoneNumber, "0612345678")
        press(R.id.cbSignUpTerms)
        press(R.id.btnSignUp)
        // Lets the sign-up request and its reply run before the caller asserts.
        app.settle()
    }

    @Test
    fun theSignInScreensSignUpLinkOpensTheSignUpFormWithWhatWasTyped() {
        val signIn = app.open(SignInActivity::class.java)
        signIn.findViewById<EditText>(R.id.tiedSignInEmail)!!.setText("new@example.com")
        signIn.findViewById<EditText>(R.id.tiedSignInPassword)!!.setText("secret123")
        // The credentials typed on the sign-in screen travel in the intent that the sign-up link
        // starts.
        signIn.findViewById<View>(R.id.tvSignInSignUp)!!.performClick()

        val opened = shadowOf(signIn).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, opened.component!!.className)
        // That intent's extras map is handed to a fresh sign-up screen, which fills its email and
        // password fields from it.
        @Suppress("UNCHECKED_CAST")
        val signUp = app.open(SignUpActivity::class.java, opened.getSerializableExtra("extra-hashmap") as HashMap<String, Serializable>?)
        assertEquals("new@example.com", signUp.findViewById<EditText>(R.id.tiedSignUpEmail)!!.text.toString())
        assertEquals("secret123", signUp.findViewById<EditText>(R.id.tiedSignUpPassword)!!.text.toString())
    }

    @Test
    fun theTermsLinkOpensTheServicesTermsOfUse() {
        app.start()
        val form = openForm()
        form.press(R.id.tvSignUpTermsLink)
        // The link starts an intent whose data is the terms address.
        assertEquals("https://www.example.com/terms", shadowOf(form).nextStartedActivity.dataString)
    }

    @Test
    fun signingUpMakesTheAccountSignsItInAndOpensWhatComesNext() {
        val form = openForm()
        form.fillAndSend()

        // A successful sign-up signs the new customer in, so the session holds a UserProfile with
        // the typed email.
        val session = ServiceLocator.currentSession as UserProfile
        assertEquals("new@example.com", session.email)
        // Some next activity was started; which one is not checked.
        assertNotNull(app.started(form))
        // Signs in with the new credentials directly on the backend once the account exists.
        app.backend.call("POST", "signin", "email=new@example.com&password=secret123")
    }

    @Test
    fun anEmptyFieldOrDifferingPasswordsStopTheFormBeforeAnyRequest() {
        val form = openForm()
        form.type(R.id.tiedSignUpFirstName, "Noe")
        form.press(R.id.btnSignUp)
        // With only the first name typed, sign-up stops on a fill-in-every-field dialog; no settle
        // ran, so no request was sent.
        assertTrue(shownDialog()!!.texts().contains("Fill in every field."))
        shownDialog()!!.dismiss()

        // The second try fills every field but a differing confirmation: the error goes on the
        // confirmation field and into a dialog, and no session starts.
        form.fillAndSend(confirmation = "other123")
        assertEquals("The new password and its confirmation differ.",
            form.findViewById<TextInputLayout>(R.id.tilSignUpConfirmation)!!.error.toString())
        assertTrue(shownDialog()!!.texts().contains("The new password and its confirmation differ."))
        assertNull(ServiceLocator.currentSession)
    }

    @Test
    fun aRefusedSignUpPutsTheServersErrorOnItsField() {
        // The starting data already has this email, so the server refuses it and its message lands
        // on the email field and in a dialog.
        val form = openForm(email = "ana@example.com")
        form.fillAndSend()

        assertEquals("An account already has this email.", form.findViewById<TextInputLayout>(R.id.tilSignUpEmail)!!.error.toString())
        assertTrue(shownDialog()!!.texts().contains("An account already has this email."))
        assertNull(ServiceLocator.currentSession)
    }

    @Test
    fun theCaptchaShownGoesWithTheSignUpAndAWrongAnswerBringsANewOne() {
        // Set before the form opens so the captcha request the form makes goes to the backend's
        // address.
        System.setProperty(HttpCall.REDIRECT, app.backend.address)
        val form = openForm()
        // The presenter holds the captcha on show, and its caption is what the backend's answer
        // lookup is keyed on.
        val first = form.presenter!!.captcha as BitmapItem
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.imgCaptcha)!!.visibility)
        // The refresh button fetches another captcha, whose caption must differ from the first.
        form.press(R.id.btnSignUpFirstIcon)
        app.settle()
        val shown = form.presenter!!.captcha as BitmapItem
        assertNotEquals(first.caption, shown.caption)

        form.type(R.id.tiedCaptchaAnswer, "wrong")
        form.fillAndSend()
        // A wrong answer is refused by the server: the error lands on the captcha field and no
        // session starts.
        assertEquals("Wrong captcha answer.", form.findViewById<TextInputLayout>(R.id.acvCaptchaLayout)!!.error.toString())
        assertNull(ServiceLocator.currentSession)
        shownDialog()!!.dismiss()

        // After the refusal the presenter holds a new captcha, and the backend's answer for its
        // caption lets the same form sign up.
        val next = form.presenter!!.captcha as BitmapItem
        form.type(R.id.tiedCaptchaAnswer, app.backend.captchaAnswer(next.caption)!!)
        form.press(R.id.btnSignUp)
        app.settle()
        assertEquals("new@example.com", (ServiceLocator.currentSession as UserProfile).email)
    }
}
