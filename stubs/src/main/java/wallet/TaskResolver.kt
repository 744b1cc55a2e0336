// Stand-in for Google Play services' AutoResolveHelper.resolveTask: it resolves a load-payment-data
// task by starting the Google Pay sheet for a result; the sheet's result comes back to the
// activity's onActivityResult with REQUEST_CODE. Here nothing answers unless a test does.
package wallet

import android.app.Activity
import android.content.Intent

object TaskResolver {
    const val ACTION_LOAD_PAYMENT_DATA = "com.google.android.gms.wallet.ACTION_LOAD_PAYMENT_DATA"
    const val EXTRA_REQUEST = "payment_data_request"
    const val REQUEST_CODE = 4444

    @JvmStatic
    fun resolve(task: LoadPaymentDataTask, activity: Activity) {
        activity.startActivityForResult(
            Intent(ACTION_LOAD_PAYMENT_DATA).putExtra(EXTRA_REQUEST, task.requestJson),
            REQUEST_CODE,
        )
    }
}
