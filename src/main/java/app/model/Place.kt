package app.model

import android.os.Parcel
import app.api2.NodeType
import app.api2.ReservationData
import json.JsonModel
import org.json.JSONException
import org.json.JSONObject

class Place : JsonModel, ReservationData {

    override var json = JSONObject()
    override val errors = HashMap<String, String>()

    override fun getTitle(): String = name

    override fun getSegment(): NodeType? = source

    override fun getCount(): Int? = null

    override fun getPayment(): Place = this

    override fun toJson(): JSONObject = json

    var source = NodeType.GOOGLE

    @JvmField var name = ""
    @JvmField var address = ""

    // Accessors for the Java callers that read and write name and address through them.
    fun getAddress(): String = address

    fun setAddress(value: String) {
        address = value
    }

    fun setName(value: String) {
        name = value
    }

    // -1.0 marks a coordinate that is not known
    @JvmField var longitude: Double = -1.0
    @JvmField var latitude: Double = -1.0

    // Accessors for the Java callers that read and write the coordinates through them.
    fun getLongitude(): Double = longitude

    fun setLongitude(value: Double) {
        longitude = value
    }

    fun getLatitude(): Double = latitude

    fun setLatitude(value: Double) {
        latitude = value
    }

    var placeId: String? = null
    /** The stop's id when the place is one of the network's stops (a favourite), else -1. */
    val id: Int get() = json.optInt("id", -1)

    override fun clear() {
        // Clearing only changes the source to history, and the other fields keep their values.
        source = NodeType.HISTORY
    }

    /**
     * A place counts as located only when neither coordinate still holds the -1.0 marker.
     */
    fun hasCoordinates(): Boolean {
        return latitude != -1.0 && longitude != -1.0
    }

    constructor() {

    }

    constructor(name: String) : this(name, null as String?, null as Double?, null as Double?) {

    }

    constructor(name: String, address: String?, latitude: Double?, longitude: Double?) {

        this.name = name
        // Every place built from a name is tagged as a geolocation result.
        this.source = NodeType.GEOLOCATION

        if (address != null) {
            this.address = address
        }
        if (latitude != null) {
            this.latitude = latitude
        }
        if (longitude != null) {
            this.longitude = longitude
        }
    }

    constructor(json: JSONObject) {
        try {

            this.json = json

            // The value written is the default source, since nothing has assigned source by this
            // point in the JSON constructor.
            json.put("position_type", source)
            address = hasNotNullValue(json, "address", address)
            longitude = hasNotNullValue(json, "longitude", longitude)
            latitude = hasNotNullValue(json, "latitude", latitude)
            placeId = hasNotNullValue(json, "place_id", placeId)

            // The name always equals the address after loading from JSON, even when the address
            // falls back to an empty string.
            name = address
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {

        parcel.writeString(json.toString())

        parcel.writeString(address)
        parcel.writeString(name)

        // Longitude is written before latitude, so any reader of this parcel must read the two
        // doubles in that same order.
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)

        // Written even when null, so the reader always finds the same number of strings.
        parcel.writeString(placeId)

        parcel.writeInt(errors.size)
        for ((key, value) in errors) {
            parcel.writeString(key)
            parcel.writeString(value)
        }

    }

    companion object {

        @JvmField
        val CREATOR = CaptionedItemCreator()
    }
}
