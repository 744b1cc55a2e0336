/*
 * Implementers must also be Parcelable; extras is a mutable HashMap, so failures can be added
 * after parsing.
 */
package app.util

import android.os.Parcelable
import org.json.JSONObject

/**
 * A model parsed from a JSON object: it keeps that object, its id, and the failure text of each
 * key that could not be read.
 */
interface JsonModel : Parcelable {
    val json: JSONObject
    val extras: HashMap<String, String>
    val id: Int
}
