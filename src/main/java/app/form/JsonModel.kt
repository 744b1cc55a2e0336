/*
 * Implementers must be parcelable and supply both the source object and the per-key error map.
 */
package app.form

import android.os.Parcelable
import org.json.JSONObject

/**
 * A form model parsed from a JSON object: the object it came from, and the failure text of each
 * key that could not be read.
 */
interface JsonModel : Parcelable {
    val JSON: JSONObject

    fun getErrors(): HashMap<String, String>
}
