// Stand-in for OneSignal's minified utility class into which the shrinker also moved helpers of
// the payment parcels: writing a list's size before its items, and the enums that parcels carry by
// name and the code keeps as ints (ordinal + 1, 0 for none).
package com.onesignal;

import android.os.Parcel;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class IterableUtils {
    private static final String[] BUTTON_TYPES = {"Buy", "Book", "Checkout", "Donate", "Order", "Pay", "Subscribe", "Plain"};
    private static final String[] ADDRESS_FORMATS = {"Min", "Full"};
    private static final String[] TOTAL_PRICE_STATUSES = {"NotCurrentlyKnown", "Estimated", "Final"};
    private static final String[] CHECKOUT_OPTIONS = {"Default", "CompleteImmediatePurchase"};
    private static final String[] LINK_CANCEL_REASONS = {"BackPressed", "LoggedOut", "PayAnotherWay"};

    private IterableUtils() {
    }

    /** Writes the list's size, then gives the iterator its items are written with. */
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    private static int parse(String[] names, String name, String what) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No " + what + " " + name);
    }

    public static int parseBookingDetailsKind(String name) {
        return parse(BUTTON_TYPES, name, "button type");
    }

    public static int parseViewConfigKind(String name) {
        return parse(ADDRESS_FORMATS, name, "address format");
    }

    public static int parseFraudRecordKind(String name) {
        return parse(TOTAL_PRICE_STATUSES, name, "total price status");
    }

    public static int parseFraudRecordOptionalKind(String name) {
        return parse(CHECKOUT_OPTIONS, name, "checkout option");
    }

    public static int parseLinkArgsKind(String name) {
        return parse(LINK_CANCEL_REASONS, name, "cancel reason");
    }

    /** A value read back from a parcel's serializable slot, which must be one or null. */
    public static Serializable checkSerializable(Object value) {
        return (Serializable) value;
    }
}
