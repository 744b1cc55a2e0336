/*
 * Implementers supply the parsed json and the errors map. kind reads -1 unless overridden, and
 * Parcelable lets models pass through a Parcel.
 */
package json

import android.os.Parcelable
import org.json.JSONObject

/**
 * A model parsed from a JSON object, with a kind number and the failure text of unreadable keys.
 */
interface JsonModel : Parcelable {
    val json: JSONObject
    val errors: HashMap<String, String>
    val kind: Int
        get() = -1
}
