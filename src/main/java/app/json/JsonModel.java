/*
 * A parcelable view of a parsed JSON object together with its field errors.
 */
package app.json;

import android.os.Parcelable;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * A model parsed from a JSON object, read through getters.
 */
public interface JsonModel extends Parcelable {
    JSONObject getJson();

    HashMap<String, String> getErrors();

    /**
     * Returns -1 unless an implementation overrides it.
     */
    default int getId() {
        return -1;
    }
}
