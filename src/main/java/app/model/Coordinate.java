/*
 * Carries a position between components in a parcel as JSON text, id, latitude and longitude.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A position with an id and the JSON object it came from.
 */
public final class Coordinate implements Parcelable {
    public JSONObject json = new JSONObject();
    public int id = -1;
    public double latitude;
    public double longitude;

    public static final CoordinateCreator CREATOR = new CoordinateCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The JSON goes as text first; a reader must take json, id, latitude and longitude back in
        // exactly this order.
        parcel.writeString(json.toString());
        parcel.writeInt(id);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
    }
}
