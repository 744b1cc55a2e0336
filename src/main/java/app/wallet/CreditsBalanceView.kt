/*
 * Builds the whole credits block once, in the constructor, and keeps no reference to it. The block
 * is a vertical LinearLayout holding the title, the formatted amount and the shop button, top to
 * bottom, and the button's click calls b_2.T with the fragment and ScreenRegistry.shopCredits.
 */
package app.wallet

import android.content.Context
import android.support.v4.media.session.b_2
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.navigation.ScreenRegistry
import io.ralbetia.padamvx.R

/**
 * The wallet's credits block, built into [container]: the user's credit [balance] and a button
 * opening the credits shop from [fragment].
 */
class CreditsBalanceView(context: Context, container: ConstraintLayout, balance: Double, fragment: WalletFragment) {
    init {
        val block = LinearLayout(context)
        block.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.setText(R.string.credits_block_title)
        val amount = TextView(context)
        amount.text = context.getString(R.string.credits_block_amount, balance)
        val buy = Button(context)
        buy.setText(R.string.shop_credits_title)
        buy.setOnClickListener { b_2.T(fragment, ScreenRegistry.shopCredits, null) }
        block.addView(title)
        block.addView(amount)
        block.addView(buy)
        // Clearing the container first means that building another CreditsBalanceView on the same
        // container replaces the block instead of stacking a second one below it.
        container.removeAllViews()
        container.addView(block)
    }
}
