/*
 * A settings model with an id, JSON extras, a map of named boolean flags, string tags and a Tag
 * group held in unit, with a HistoryCreator as its CREATOR. getGroup and getSettings hand back the
 * unit and extras fields under other names. writeToParcel writes the extras JSON text, the unit's
 * value string, and then each flag as its name string followed by a byte.
 */
package app.model;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.core.JsonModel;
import runtime.TypeChecks;

public final class Settings2 implements JsonModel {
    public int id;
    public JSONObject extras;
    public HashMap<String, Object> flags;
    public HashMap<String, String> tags;
    public Tag unit;
    public static final HistoryCreator CREATOR = new HistoryCreator();

    @Override
    public final JSONObject getExtras() {
        return extras;
    }

    @Override
    public final int getId() {
        return id;
    }

    /** The group the setting belongs to (unit). */
    public final Tag getGroup() {
        return unit;
    }

    /** The setting's JSON (extras), whose "channels" the server takes back. */
    public final JSONObject getSettings() {
        return extras;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final HashMap getTags() {
        return tags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        TypeChecks.checkNotNull(parcel, "parcel");
        parcel.writeString(extras.toString());
        // The group is written by its value string only, so unit must be non-null when writing.
        parcel.writeString(unit.value);
        Iterator iterator;
        iterator = flags.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            String key = (String) next.getKey();
            // Each value is cast to Boolean and unboxed, so a null or non-Boolean value throws;
            // e.g. an entry "a" mapped to true writes "a" followed by byte 1.
            byte flag = ((Boolean) next.getValue()).booleanValue() ? (byte) 1 : 0;
            parcel.writeString(key);
            parcel.writeByte(flag);
        }
    }
}
