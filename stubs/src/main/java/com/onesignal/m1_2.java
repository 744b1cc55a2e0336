// Stand-in for OneSignal's minified class m1, into which the shrinker also moved the helpers of
// the 3-D Secure challenge UI type, an enum it keeps as an int (ordinal + 1, 0 for none): its
// name for toString and for parcels, and back; and the key of a Stripe Financial Connections
// experiment, an enum kept the same way.
package com.onesignal;

public final class m1_2 {
    private static final String[] UI_TYPES = {"Text", "SingleSelect", "MultiSelect", "OutOfBand", "Html"};

    private m1_2() {
    }

    /** The UI type's text for toString; "null" for none. */
    public static String Q(int uiType) {
        return uiType == 0 ? "null" : UI_TYPES[uiType - 1];
    }

    /** The UI type's name, as parcels carry it. */
    public static String K(int uiType) {
        return UI_TYPES[uiType - 1];
    }

    /** The UI type of a name that {@link #K} gave. */
    public static int uiTypeOf(String name) {
        for (int i = 0; i < UI_TYPES.length; i++) {
            if (UI_TYPES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No UI type " + name);
    }

    // Added for dordevik.panes.LinkAccountPickerPayload: the shrinker's hash-combining step, adding
    // the value's hash to hash and multiplying by multiplier.
    public static int q(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    // Added for accountpicker.Payload and app.consent.ConsentPayload: the end of a data class's
    // toString, the last boolean field and the closing text.
    public static String r(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    // Added for checkout.flow.BillingDetailsErrorState: writes a present nullable int as its
    // marker followed by the value.
    public static void w(android.os.Parcel out, int marker, Integer value) {
        out.writeInt(marker);
        out.writeInt(value);
    }

    // Added for app.shared.helpers.DialogUtils: where BasicText reads the selection registrar around
    // it; texts here are not selectable, so it is not used.
    public static void y(Object selectionRegistrar) {
    }

    // Added for app.util.ViewExtensions: a Financial Connections experiment's key, by its int
    // (ordinal + 1).
    private static final String[] EXPERIMENT_KEYS = {"connections_consent_combined_logo", "connections_mobile_native"};

    public static String m(int experiment) {
        return EXPERIMENT_KEYS[experiment - 1];
    }
}
