/*
 * Defines parcelable models that keep their source JSON, a data revision and the read failure of
 * each key.
 */
package app.payment.model

import android.os.Parcelable
import org.json.JSONObject

/**
 * A model parsed from a JSON object, with the revision of its data and the failure text of each
 * key that could not be read.
 */
interface JsonModel : Parcelable {
    val json: JSONObject
    val revision: Int
    val extras: HashMap<String, String>
}
