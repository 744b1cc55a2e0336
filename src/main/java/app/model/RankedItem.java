/*
 * Carries a labelled, ranked item through a parcel together with its source JSON and extra string
 * pairs.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A labelled item with a position and a rank, and extra string values.
 */
public final class RankedItem implements Parcelable {
    public JSONObject json = new JSONObject();
    public int position = -1;
    public int rank = -1;
    public String label = "";
    public final HashMap<String, String> extras = new HashMap<>();

    public static final RankedItemCreator CREATOR = new RankedItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order here is the order a reader must follow.
        parcel.writeString(json.toString());
        parcel.writeInt(position);
        parcel.writeInt(rank);
        parcel.writeString(label);
        // The count goes first so a reader knows how many key and value pairs follow; each pair
        // travels together, so HashMap order does not matter.
        parcel.writeInt(extras.size());
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }
}
