/*
 * Parcelable JSON model carrying an event payload, a sequence number that doubles as its id, a
 * source name and version, and an extras map. Its CREATOR reads the fields back in the order
 * writeToParcel writes them.
 */
package app.form;

import runtime.TypeChecks;

import android.os.Parcel;

import java.util.HashMap;

import base.JsonModel;

import org.json.JSONObject;

public final class FieldOption implements JsonModel {
    public static final EventPayloadCreator CREATOR = new EventPayloadCreator();
    /**
     * extras is never written to the parcel, so a parceled copy arrives with an empty map.
     */
    public final HashMap extras;
    public JSONObject payload;
    public int sequenceNumber;
    public String sourceName;
    public String sourceVersion;

    public FieldOption() {
        // The id is -1 until a parcel or caller sets a sequence number, and the other fields start
        // empty rather than null.
        sequenceNumber = -1;
        payload = new JSONObject();
        extras = new HashMap<>();
        sourceName = "";
        sourceVersion = "";
    }

    @Override
    public final JSONObject getJson() {
        return payload;
    }

    @Override
    public final int getId() {
        return sequenceNumber;
    }

    @Override
    public final HashMap getExtras() {
        return extras;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        TypeChecks.checkNotNull(parcel, "parcel");
        // The payload travels as JSON text and is parsed back into a new JSONObject on read.
        parcel.writeString(payload.toString());
        parcel.writeInt(sequenceNumber);
        parcel.writeString(sourceName);
        parcel.writeString(sourceVersion);
    }
}
