package app.contact

import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

/**
 * A model parsed from a JSON object, with a rank and the failure text of unreadable keys.
 */
interface JsonModel : Parcelable {
    val jsonObject: JSONObject
    val errors: HashMap<String, String>
    val rank: Int
}

/**
 * Runs [read]; a JSONException is kept in errors under [key] and gives null.
 */
fun <T> JsonModel.parseValue(key: String, read: () -> T): T? =
    try {
        read()
    } catch (e: JSONException) {
        errors[key] = e.toString()
        null
    }
