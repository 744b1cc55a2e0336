/*
 * Lets a model keep its source JSON and per-key read errors while travelling as a Parcelable.
 */
package app.model

import android.os.Parcelable
import org.json.JSONObject

/**
 * A model parsed from a JSON object: it keeps that object, and the failure text of each key that
 * could not be read.
 */
interface JsonModel : Parcelable {
    val json: JSONObject
    val errors: HashMap<String, String>
    /**
     * Implementers must supply json and errors; id and version give -1 unless overridden.
     */
    val id: Int
        get() = -1

    /** The version of the model's data; -1 when it keeps none. */
    val version: Int
        get() = -1
}
