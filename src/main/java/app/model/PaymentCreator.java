/*
 * Rebuilds an EmergencyContact from a parcel: a JSON source string, four strings for contact id,
 * name, email and phone, two flag bytes, a subscription value string, and then a count-prefixed
 * run of key/message pairs merged into the errors map. Each string is applied only when non-null,
 * so a null keeps the instance's default. The subscription string is resolved to a PaymentType by
 * handing every PaymentType constant and the raw string to EnumLookup.findByValue. Checked
 * exceptions from JSON parsing leave through rethrow unwrapped.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import app.core.EnumConstant;
import lookup.EnumLookup;
import runtime.TypeChecks;

public final class PaymentCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNull(parcel, "parcel");
            EmergencyContact notificationPreference = new EmergencyContact();
            String source = parcel.readString();
            if (source != null) {
                String value = source;
                // Malformed JSON text throws JSONException here, before any other field is read.
                notificationPreference.setJson(new JSONObject(value));
            }

            String contactId = parcel.readString();
            if (contactId != null) {
                String value = contactId;
                notificationPreference.setContactId(value);
            }

            String name = parcel.readString();
            if (name != null) {
                String value = name;
                notificationPreference.setName(value);
            }

            String email = parcel.readString();
            if (email != null) {
                String value = email;
                notificationPreference.setEmail(value);
            }

            String phoneNumber = parcel.readString();
            if (phoneNumber != null) {
                String value = phoneNumber;
                notificationPreference.setPhoneNumber(value);
            }

            // Each flag is true for any non-zero byte, as the writer stores 1 for true.
            notificationPreference.setEmergencyContact(parcel.readByte() != 0);
            notificationPreference.setNotifyContact(parcel.readByte() != 0);
            String subscription = parcel.readString();
            if (subscription != null) {
                String value = subscription;
                PaymentType[] values = (PaymentType[]) PaymentType.values();
                // The search runs over the full values() array, so adding a PaymentType constant
                // makes it reachable here without further change.
                PaymentType paymentType = (PaymentType) EnumLookup.findByValue((EnumConstant[]) values, value);
                notificationPreference.setNotifySubscriptionStatus(paymentType);
            }

            // The count comes first and decides how many entries follow; a count of zero or below
            // reads nothing more.
            int readInt = parcel.readInt();
            int iz = 0;
            while (iz < readInt) {
                iz++;
                String key = parcel.readString();
                // With a null key the message is not read, so that entry takes up one string slot
                // instead of two.
                if (key != null) {
                    String value1 = key;
                    String message = parcel.readString();
                    // A null message drops the pair; for a repeated key the later put wins, since
                    // map put replaces the earlier message.
                    if (message != null) {
                        // Pairs are added to the map getErrors returns rather than to a new map.
                        notificationPreference.getErrors().put(value1, message);
                    }
                }
            }
            return notificationPreference;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmergencyContact[size];
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast throws the original throwable unchanged; the RuntimeException
        // return type only exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
