/*
 * These tests drive the launch and confirm coroutines against a launcher activity that Robolectric
 * builds, then check what the activity started or finished with. The launch tests either set the
 * view model's loadPaymentDataTask or leave it unset. With a task, the request JSON goes to a
 * started activity and "has_launched" is saved. Without one, the activity finishes with error code
 * 1. The confirm tests finish with the paymentMethodResult held by the view model, or with code 1
 * when there is none. finishedResult is the check they share: the activity must be finishing with
 * RESULT_OK, and it returns the parcelable result extra.
 */
package app.googlepay

import android.app.Activity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wallet.LoadPaymentDataTask
import wallet.PaymentData
import wallet.TaskResolver

@RunWith(RobolectricTestRunner::class)
class GooglePayLauncherTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own activity,
     * already moved through its lifecycle by setup().
     */
    private val activity = Robolectric.buildActivity(GooglePayPaymentMethodLauncherActivity::class.java).setup().get()

    /**
     * Failed outcomes also finish with RESULT_OK, so success or failure can only be told apart
     * from the PassengerCallback in the extra.
     */
    private fun finishedResult(): Any? {
        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        return shadow.resultIntent.getParcelableExtra(GooglePayPaymentMethodLauncherActivity.EXTRA_RESULT)
    }

    @Test
    fun launchShowsTheGooglePaySheetAndRemembersIt() = runBlocking {
        activity.viewModel.loadPaymentDataTask = LoadPaymentDataTask("{\"apiVersion\":2}")
        GooglePayLaunchCoroutine(activity)(this)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TaskResolver.REQUEST_CODE, started.requestCode)
        assertEquals("{\"apiVersion\":2}", started.intent.getStringExtra(TaskResolver.EXTRA_REQUEST))
        // The flag is read from the view model's saved state. It is set only after the sheet's
        // activity has been started.
        assertEquals(true, activity.viewModel.savedState["has_launched"])
    }

    @Test
    fun launchWithoutGooglePayFinishesWithAnInternalError() = runBlocking {
        GooglePayLaunchCoroutine(activity)(this)
        val failed = finishedResult() as PassengerCallback
        assertEquals(1, failed.errorCode)
        assertEquals("Google Pay is not available", failed.error.message)
        // No activity was started, so the key stays absent (null) rather than being saved as
        // false.
        assertNull(activity.viewModel.savedState["has_launched"])
    }

    @Test
    fun confirmFinishesWithThePaymentMethodResult() = runBlocking {
        val created = PassengerCallback(IllegalStateException("declined"), 3)
        activity.viewModel.paymentMethodResult = created
        GooglePayConfirmCoroutine(activity, PaymentData("{}"))(this)
        // Code 3 comes from the result stored beforehand, which shows that confirm finishes with
        // that stored object's error code and does not build its own.
        assertEquals(3, (finishedResult() as PassengerCallback).errorCode)
    }

    @Test
    fun confirmWithoutACreatedPaymentMethodFinishesFailed() = runBlocking {
        GooglePayConfirmCoroutine(activity, PaymentData("{}"))(this)
        // With no paymentMethodResult set, confirm fails with code 1, the same code as a launch
        // with no Google Pay task.
        assertEquals(1, (finishedResult() as PassengerCallback).errorCode)
    }
}
