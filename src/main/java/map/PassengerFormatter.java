/*
 * Maps a payment mode to a label by the enum constant's ordinal position, not by the constant
 * itself.
 */
package map;

import android.content.Context;

import io.ralbetia.padamvx.R;

/** The label of an on-board payment mode, as the booking invoice lists them. */
public final class PassengerFormatter {
    private PassengerFormatter() {
    }

    /** Ordinal 0 (on board itself) and unknown modes give an empty label. */
    public static String getPaymentModeLabel(Context context, Enum mode) {
        // Because ordinals decide, reordering the enum's constants changes the labels. Ordinals 1
        // and 3 read string resources, 5 to 8 are fixed untranslated names, and 0, 2, 4 and 9
        // upward give an empty string.
        switch (mode.ordinal()) {
            case 1:
                return context.getString(R.string.payment_online_title);
            case 3:
                return context.getString(R.string.payment_stripe_title);
            case 5:
                return "PayPal";
            case 6:
                return "iDEAL";
            case 7:
                return "Google Pay";
            case 8:
                return "Apple Pay";
            default:
                return "";
        }
    }
}
