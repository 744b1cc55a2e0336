// Stand-in for Stripe's GooglePayPaymentMethodLauncherActivity: the screen that shows Google Pay
// and finishes with the launcher's result (a parcelable, in EXTRA_RESULT; O0 is updateResult).
package com.stripe.android.googlepaylauncher

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

open class GooglePayPaymentMethodLauncherActivity : Activity() {
    @JvmField
    var viewModel = GooglePayPaymentMethodLauncherViewModel()

    fun updateResult(result: Parcelable) {
        viewModel.updateResult(result)
        finishWithResult(result)
    }

    fun O0(result: e7.C_2) = updateResult(result)

    fun finishWithResult(result: Parcelable) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    companion object {
        const val REQUEST_CODE = 4444
        const val EXTRA_RESULT = "extra_result"
    }
}
