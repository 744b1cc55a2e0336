/*
 * Starts the Google Pay payment-data load through the activity's view model. If creating the load
 * task throws, the error is wrapped in a PassengerCallback with code 1 and passed to updateResult.
 * Otherwise TaskResolver receives the task with the activity, and "has_launched" is then stored as
 * true in the view model's saved state.
 */
package app.googlepay

import kotlinx.coroutines.CoroutineScope
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import wallet.TaskResolver

class GooglePayLaunchCoroutine(private val activity: GooglePayPaymentMethodLauncherActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {

        runCatching {
            val i = GooglePayPaymentMethodLauncherActivity.REQUEST_CODE
            activity.viewModel.createLoadPaymentDataTask()
        }.apply {
            exceptionOrNull()?.let {

                PassengerCallback(it, 1).run {

                    val z = GooglePayPaymentMethodLauncherActivity.REQUEST_CODE
                    activity.updateResult(this)
                }
            } ?: run {

                val i = GooglePayPaymentMethodLauncherActivity.REQUEST_CODE
                TaskResolver.resolve(getOrThrow(), activity)
                // This runs after resolve and outside runCatching, so if resolve throws, the
                // exception reaches the caller and the flag stays unset.
                activity.viewModel.savedState.put(true, "has_launched")
            }
        }
    }
}
