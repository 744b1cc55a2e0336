package app.cardscan

import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import kotlin.jvm.internal.Lambda

/**
 * Builds a [CardScanSheet] for [host] with [apiKey] and wraps it in a
 * [CardScanSheetHolder]; scan results are delivered to [callback].
 */
class CardScanLauncher(
    @JvmField val host: i.h_2,
    @JvmField val apiKey: String,
    @JvmField val callback: Function1<Any?, Unit>,
) : Lambda<CardScanSheetHolder>(0), Function0<CardScanSheetHolder> {
    /**
     * Each call creates a new CardScanSheet, so callers hold on to the returned holder instead of
     * invoking again.
     */
    override fun invoke(): CardScanSheetHolder =
        CardScanSheetHolder(CardScanSheet.create(host, apiKey, ScanResultCallback(callback)))
}
