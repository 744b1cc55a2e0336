/*
 * A Parcelable model contract: the JSON it holds, its extras map, and an id that is -1 unless the
 * model overrides getId.
 */
package base;

import android.os.Parcelable;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * A model with an id, the JSON object it came from and the failure text of unreadable keys.
 */
public interface JsonModel extends Parcelable {
    JSONObject getJson();

    // Made a default of -1 for the form models (Option, FieldOption, Snapshot), which keep no id
    // of their own; every model that has one still overrides it.
    default int getId() {
        return -1;
    }

    HashMap getExtras();
}
