package pelrovan

import O6.h_2
import O6.j

import fc.Q_2

import app.billing.y0_2

import kotlinx.coroutines.flow.Flow

import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel

/**
 * Suspends until Q_2.e returns, with each value from payload.c handed to the handler built by j
 * for this view model; y0_2 is given a buffer of 10.
 */
suspend fun NetworkingSaveToLinkVerificationViewModel.verificationSubmitCoroutine(payload: h_2): Unit {

    // Collect the payload's flow, handing each value to the view model's handler
    Q_2.e(
        y0_2(payload.c.b() as Flow<*>, 10),
        j(this, null)
    )
}
