/*
 * Bridges the card scanner's result interface to a plain function: every result it receives,
 * whatever its outcome, is passed unchanged to callback.
 */
package app.cardscan

import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult

/** Hands each card scan result to [callback]. */
class ScanResultCallback(private val callback: Function1<Any?, Unit>) : CardScanSheet.CardScanResultCallback {
    override fun onCardScanSheetResult(result: CardScanSheetResult) {
        callback(result)
    }
}
