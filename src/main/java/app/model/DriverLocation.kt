package app.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * Where the driver of a trip is, as the server sends it; it travels in a parcel as its JSON text.
 */
class DriverLocation(private val json: JSONObject) : Parcelable {
    val latitude: Double get() = json.optDouble("latitude")
    val longitude: Double get() = json.optDouble("longitude")

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriverLocation> {
            override fun createFromParcel(parcel: Parcel) = DriverLocation(JSONObject(parcel.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<DriverLocation>(size)
        }
    }
}
