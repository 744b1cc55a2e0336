// Stand-in for Stripe's CardScanSheet (plain): the card scanner made for an activity; nothing is
// scanned, so its callback hears only what a test hands it.
package com.stripe.android.stripecardscan.cardscan;

import android.app.Activity;

public class CardScanSheet {
    /** Hears how a scan ended. */
    public interface CardScanResultCallback {
        void onCardScanSheetResult(CardScanSheetResult result);
    }

    public final Activity from;
    public final String stripePublishableKey;
    public final CardScanResultCallback callback;

    private CardScanSheet(Activity from, String stripePublishableKey, CardScanResultCallback callback) {
        this.from = from;
        this.stripePublishableKey = stripePublishableKey;
        this.callback = callback;
    }

    public static CardScanSheet create(Activity from, String stripePublishableKey, CardScanResultCallback callback) {
        return new CardScanSheet(from, stripePublishableKey, callback);
    }
}
