/*
 * Holds a booking's parsed id and its two positions as Place objects, with the source JSON and any
 * read errors.
 */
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

    constructor()

    /** A search's "reservation_info": a missing place stays empty, a bad value is kept in extras. */
    constructor(json: JSONObject) {
        this.json = json
        // A missing, JSON null or mistyped id gives null here, so id keeps -1; only the mistyped
        // case records an error in extras.
        id = readField(json, "id", extras) ?: id
        // A missing position becomes Place built from an empty object, so origin and destination
        // are never null.
        origin = Place(readField(json, "departure_position", extras) ?: JSONObject())
        destination = Place(readField(json, "destination_position", extras) ?: JSONObject())
    }
}
