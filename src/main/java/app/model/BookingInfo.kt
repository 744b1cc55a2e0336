package app.model

import org.json.JSONObject

/**
 * A booking's origin and destination places.
 */
class BookingInfo {
    @JvmField var json = JSONObject()
    @JvmField var id = -1
    @JvmField var origin = Place()
    @JvmField var destination = Place()
    @JvmField val extras = HashMap<String, String>()
}
