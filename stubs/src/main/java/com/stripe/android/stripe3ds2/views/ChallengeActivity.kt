// Stand-in for Stripe 3DS2's ChallengeActivity, on android.app.Activity: its view model takes the
// user's action; a cancel ends the challenge screen.
package com.stripe.android.stripe3ds2.views

import android.app.Activity
import com.stripe.android.stripe3ds2.transaction.ChallengeAction

class ChallengeActivity : Activity() {
    val viewModel = ViewModel()

    inner class ViewModel {
        fun submit(action: ChallengeAction) {
            if (action == ChallengeAction.Cancel) {
                finish()
            }
        }
    }
}
