// Stand-in for Stripe Financial Connections' TextResource (minified w): a text to show, given by its
// implementations; a (toText) gives it in the composition's context.
package com.stripe.android.financialconnections.ui

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import runtime.Composer

interface w_2 {
    // Added for app.shared.helpers.DialogUtils.
    fun a(flags: Int, composer: Composer): CharSequence = when (this) {
        is u_2 -> (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).getString(id, *args.toTypedArray())
        is v_2 -> value
        else -> toString()
    }
}
