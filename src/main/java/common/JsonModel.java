/*
 * Implementers expose these values and, being Parcelable, also write themselves to a parcel.
 */
package common;

import android.os.Parcelable;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * A model with a position, the JSON object it came from and extra string values.
 */
public interface JsonModel extends Parcelable {
    JSONObject getJson();

    int getPosition();

    HashMap getExtras();
}
