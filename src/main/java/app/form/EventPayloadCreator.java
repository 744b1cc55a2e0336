/*
 * Rebuilds a FieldOption from a parcel in the same order that FieldOption.writeToParcel writes it:
 * payload JSON text, sequence int, source name, then source version.
 */
package app.form;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class EventPayloadCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNull(parcel, "parcel");
            FieldOption simpleEventPayload = new FieldOption();
            String raw_payload = parcel.readString();
            // A null payload string keeps the constructor's empty JSONObject. Malformed text makes
            // the JSONObject constructor throw, and the catch rethrows that error unchanged.
            if (raw_payload != null) {
                simpleEventPayload.payload = new JSONObject(raw_payload);
            }
            simpleEventPayload.sequenceNumber = parcel.readInt();
            String raw_source_name = parcel.readString();
            // Null strings keep the empty-string defaults from FieldOption's constructor.
            if (raw_source_name != null) {
                simpleEventPayload.sourceName = raw_source_name;
            }
            String raw_source_version = parcel.readString();
            if (raw_source_version != null) {
                simpleEventPayload.sourceVersion = raw_source_version;
            }
            return simpleEventPayload;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new FieldOption[i];
    }

    // Passes checked exceptions through without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
