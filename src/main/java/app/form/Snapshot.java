/*
 * Parcelable JSON model holding a data object and three strings: name, description and category.
 * The parcel constructor reads them in the order writeToParcel writes them, and both creators in
 * this package build instances through that constructor.
 */
package app.form;

import runtime.TypeChecks;

import android.os.Parcel;

import java.util.HashMap;

import base.JsonModel;

import org.json.JSONObject;

public final class Snapshot implements JsonModel {
    public static final ConfigDataCreator CREATOR = new ConfigDataCreator();
    public JSONObject data;
    public String description;
    public String name;
    public String category;

    public Snapshot(Parcel parcel) {
        try {
            TypeChecks.checkNotNull(parcel, "parcel");
            new HashMap<>();
            // The defaults are set before any read, so a null string in the parcel leaves an empty
            // JSON object or empty text instead of null.
            data = new JSONObject();
            name = "";
            description = "";
            category = "";
            String work_field = parcel.readString();
            // One local is reused for all four reads. Malformed JSON makes the JSONObject
            // constructor throw, and the catch passes that error on unchanged.
            if (work_field != null) data = new JSONObject(work_field);
            work_field = parcel.readString();
            if (work_field != null) name = work_field;
            work_field = parcel.readString();
            if (work_field != null) description = work_field;
            work_field = parcel.readString();
            if (work_field != null) category = work_field;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final JSONObject getJson() {
        throw null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final HashMap getExtras() {
        throw null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        TypeChecks.checkNotNull(parcel, "parcel");
        // data is written as its JSON text, so the constructor parses it back into a new
        // JSONObject.
        parcel.writeString(data.toString());
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeString(category);
    }

    // Passes checked exceptions through without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
