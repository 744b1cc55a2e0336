// Stand-in for Stripe's GooglePayLauncherActivity: the screen that confirms a payment with Google
// Pay and finishes with its result (O0, in EXTRA_RESULT).
package com.stripe.android.googlepaylauncher

import android.app.Activity
import android.content.Intent

open class GooglePayLauncherActivity : Activity() {
    fun O0(result: e7.i_2) {
        setResult(RESULT_OK, Intent().putExtra(GooglePayPaymentMethodLauncherActivity.EXTRA_RESULT, result))
        finish()
    }
}
