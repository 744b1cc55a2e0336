/*
 * Parcelable models that report their errors keyed by name and give back their JSON.
 */
package core;

import android.os.Parcelable;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * A model parsed from a JSON object, which it gives back as is.
 */
public interface JsonModel extends Parcelable {
    HashMap<String, String> getErrors();

    JSONObject toJson();

    /**
     * A model that does not override this reports -1 as its id.
     */
    default int getId() {
        return -1;
    }
}
