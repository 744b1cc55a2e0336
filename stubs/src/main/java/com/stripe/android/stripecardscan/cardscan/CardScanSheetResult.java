// Stand-in for Stripe's CardScanSheetResult: how a card scan ended, with the scanned card number
// (null when the scan was canceled).
package com.stripe.android.stripecardscan.cardscan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A scan ends here only as a number or null, with no failure case; Stripe's own result is a sealed
 * type of Completed, Canceled and Failed.
 */
public class CardScanSheetResult implements Parcelable {
    public static final Parcelable.Creator<CardScanSheetResult> CREATOR = new Parcelable.Creator<CardScanSheetResult>() {
        @Override
        public CardScanSheetResult createFromParcel(Parcel source) {
            return new CardScanSheetResult(source.readString());
        }

        @Override
        public CardScanSheetResult[] newArray(int size) {
            return new CardScanSheetResult[size];
        }
    };

    public final String pan;

    public CardScanSheetResult(String pan) {
        this.pan = pan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pan);
    }
}
