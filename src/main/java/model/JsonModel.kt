/*
 * Implementing models expose their source JSONObject, a map from each key to its failure text, and
 * an int code.
 */
package model

import android.os.Parcelable
import org.json.JSONObject

/**
 * A model parsed from a JSON object, with a code and the failure text of unreadable keys.
 */
interface JsonModel : Parcelable {
    val json: JSONObject
    val errors: HashMap<String, String>
    val code: Int
}
