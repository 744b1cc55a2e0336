/*
 * Sends a click on a wallet panel to the screen for that panel's payment mode.
 */
package app.payment.callbacks

import android.support.v4.media.session.b_2
import android.view.View
import app.navigation.ScreenRegistry
import app.wallet.WalletFragment

/**
 * A click on one of the wallet's payment mode panels: the saved cards (kind 0) or SEPA mandates
 * (kind 1) open their managing screen from the wallet ([owner]).
 */
class PaymentModeCallback(private val kind: Int) : View.OnClickListener {
    /**
     * Must be set before any click; a null owner throws in onClick.
     */
    var owner: WalletFragment? = null

    override fun onClick(view: View?) {
        // Kind 0 picks the card screen; every other kind picks the SEPA screen.
        b_2.T(owner!!, if (kind == 0) ScreenRegistry.manageCreditCard else ScreenRegistry.manageSepa, null)
    }
}
