// Stand-in for Stripe 3DS2's ChallengeAction: what the user does with a challenge (here only
// cancelling it).
package com.stripe.android.stripe3ds2.transaction

sealed class ChallengeAction {
    object Cancel : ChallengeAction()
}
