package base;

import android.os.Parcelable;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * A model with an id, the JSON object it came from and the failure text of unreadable keys.
 */
public interface JsonModel extends Parcelable {
    JSONObject getJson();

    int getId();

    HashMap getExtras();
}
