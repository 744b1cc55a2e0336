package app.model

import android.os.Parcel
import org.json.JSONException
import org.json.JSONObject

class Address2() : JsonModel {
    override var id: Int = -1
    var code : String = ""
    var color : String = ""
    var textColor : String = ""
    var destination : String = ""
    override var json = JSONObject()
    override val errors = HashMap<String, String>()

    /**
     * Each field falls back to -1 or "" when its key yields null; if a JSONException is thrown,
     * fields read before it keep their values and the rest stay at their defaults.
     */
    constructor(json : JSONObject) : this() {
        try{
            this.json = json

            this.id = get<Int>("id") ?: -1
            this.code = get("code") ?: ""
            this.color = get("color") ?: ""
            // The JSON key is "text_color", not the property name.
            this.textColor = get("text_color") ?: ""
            this.destination = get("destination") ?: ""
        } catch (e : JSONException){
            e.printStackTrace()
        }
    }

    // The line as a trip's route rows show it: its code, its destination and its colours (hex
    // without the "#").
    val title: String get() = code
    val subtitle: String get() = destination
    val textHex: String get() = textColor
    val backgroundHex: String get() = color

    companion object {
        @JvmField
        val CREATOR = AddressCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the five scalar fields, so json and errors are not carried across a parcel;
     * AddressCreator must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(color)
        parcel.writeString(textColor)
        parcel.writeString(destination)
    }
}
