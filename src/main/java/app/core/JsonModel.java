/*
 * A contract for a Parcelable model that exposes an id, its source JSONObject and a map of tags.
 */
package app.core;

import android.os.Parcelable;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * A model with an id, the JSON object it came from and string tags.
 */
public interface JsonModel extends Parcelable {
    JSONObject getExtras();

    int getId();

    HashMap getTags();
}
