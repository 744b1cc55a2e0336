/*
 * Carries a titled and tagged item through a parcel together with its source JSON and extra string
 * pairs.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A titled item with a tag, a category, a priority and extra string values.
 */
public final class TaggedItem implements Parcelable {
    public JSONObject json = new JSONObject();
    public String tag;
    public int id = -1;
    public String title = "";
    public String subtitle = "";
    public String category = "";
    public String label = "";
    public final HashMap<String, String> extras = new HashMap<>();
    public int priority;

    public static final TaggedItemCreator CREATOR = new TaggedItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        // tag has no default and may be null; writeString accepts null, and a reader gets null
        // back.
        parcel.writeString(tag);
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(category);
        parcel.writeString(label);
        // The pair count comes first, so a reader knows how many key and value strings to read.
        parcel.writeInt(extras.size());
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
        // priority comes after the extras, so a reader must consume every pair before it can read
        // priority.
        parcel.writeInt(priority);
    }
}
