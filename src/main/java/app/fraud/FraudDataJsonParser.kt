/*
 * Returns null when any id is missing or blank, since optString yields "" for a missing key, or
 * when the timestamp can't be read.
 */
package app.fraud

import app.fraud.model.FraudData
import org.json.JSONObject

/**
 * Reads fraud detection data from JSON: null unless guid, muid and sid are all non-blank. Without
 * a timestamp the data counts as fetched now.
 */
object FraudDataJsonParser {
    fun parse(json: JSONObject): FraudData? {
        val guid = json.optString("guid")
        val muid = json.optString("muid")
        val sid = json.optString("sid")
        // A non-numeric timestamp such as "x" yields -1 and so null, and a stored -1 is rejected
        // too.
        val timestamp = if (json.has("timestamp")) json.optLong("timestamp", -1L) else System.currentTimeMillis()
        if (guid.isBlank() || muid.isBlank() || sid.isBlank() || timestamp == -1L) {
            return null
        }
        return FraudData(guid, muid, sid, timestamp)
    }
}
