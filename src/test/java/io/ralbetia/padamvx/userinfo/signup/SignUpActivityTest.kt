package io.ralbetia.padamvx.userinfo.signup

import android.view.View
import android.widget.EditText
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.userinfo.signin.SignInActivity
import java.io.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-up screen as the sign-in screen's "create an account" link opens it. */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theSignInScreensSignUpLinkOpensTheSignUpFormWithWhatWasTyped() {
        val signIn = app.open(SignInActivity::class.java)
        signIn.findViewById<EditText>(R.id.tiedSignInEmail)!!.setText("new@example.com")
        signIn.findViewById<EditText>(R.id.tiedSignInPassword)!!.setText("secret123")
        signIn.findViewById<View>(R.id.tvSignInSignUp)!!.performClick()

        val opened = shadowOf(signIn).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, opened.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val signUp = app.open(SignUpActivity::class.java, opened.getSerializableExtra("extra-hashmap") as HashMap<String, Serializable>?)
        assertEquals("new@example.com", signUp.findViewById<EditText>(R.id.tiedSignUpEmail)!!.text.toString())
        assertEquals("secret123", signUp.findViewById<EditText>(R.id.tiedSignUpPassword)!!.text.toString())
    }
}
