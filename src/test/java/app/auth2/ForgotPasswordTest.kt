/*
 * Drives the forgotten password screen under Robolectric against one TestBackend started once for
 * the class. Each test builds a fresh activity, calls serveTheApp on it before typing and
 * clicking, then waits on the main looper for the resulting toast or alert.
 */
package app.auth2

import android.widget.EditText
import android.widget.TextView
import app.alerts.PopupDialog
import backend.TestBackend
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.userinfo.signin.ForgotPasswordActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The forgotten password screen's buttons (ForgotPasswordClickListener) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    /**
     * The activity is built and set up per test instance, so each test starts from a new screen.
     */
    private val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()

    private fun send(email: String) {
        // This is done before the click, so the request the click sends reaches the backend.
        backend.serveTheApp(activity)
        activity.findViewById<EditText>(R.id.etForgotPasswordEmail)!!.setText(email)
        activity.findViewById<TextView>(R.id.btnForgotPasswordSend)!!.performClick()
    }

    @Test
    fun theResetEmailIsSentAndTheServersMessageShown() {
        send("ana@example.com")
        // The reply arrives asynchronously, so the test polls the main looper until a toast exists
        // instead of reading it right away.
        TestBackend.awaitMain { ShadowToast.getLatestToast() != null }

        val message = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_message)!!
        assertEquals("An email to reset your password was sent to ana@example.com.", message.text.toString())
    }

    @Test
    fun anUnknownEmailIsToldInAnAlert() {
        send("nobody@example.com")
        // Waits until more than one dialog has been shown, then takes the latest one, which is the
        // alert carrying the server's message.
        TestBackend.awaitMain { ShadowDialog.getShownDialogs().size > 1 }

        val alert = ShadowDialog.getLatestDialog() as PopupDialog
        assertTrue(alert.isShowing)
        assertEquals("No account has this email.", alert.controller.message.toString())
    }

    @Test
    fun closeLeavesTheScreen() {
        // Closing needs no backend, so this test skips send.
        activity.findViewById<TextView>(R.id.btnForgotPasswordClose)!!.performClick()

        assertTrue(activity.isFinishing)
    }

    companion object {
        private lateinit var backend: TestBackend

        @BeforeClass
        @JvmStatic
        fun start() {
            backend = TestBackend()
        }

        @AfterClass
        @JvmStatic
        fun stop() = backend.stop()
    }
}
