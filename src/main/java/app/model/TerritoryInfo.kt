/*
 * Models a territory with optional home and office places, each built as a Place from a nested
 * JSON object under its key. The JSON constructor stores the raw object for toJson, then reads id
 * and the two places in turn. A JSONException is printed, and any fields not yet read keep their
 * defaults. writeToParcel writes the json text, id, home, office, the error count and each error
 * pair, an order the reader has to mirror.
 */
package app.model

import android.os.Parcel
import core.JsonModel
import org.json.JSONException
import org.json.JSONObject

class TerritoryInfo() : JsonModel {
    @JvmField
    var id: Int = -1
    var json: JSONObject = JSONObject()

    @JvmField var home: Place? = null

    @JvmField var office: Place? = null

    // Java callers also read the places through getters.
    fun getHome(): Place? = home
    fun getOffice(): Place? = office

    // Setters for the Java callers (the parcel creator) that write home and office through them.
    fun setHome(value: Place?) {
        home = value
    }

    fun setOffice(value: Place?) {
        office = value
    }

    constructor(json: JSONObject) : this() {
        try {
            this.json = json
            this.id = from(json, ID, Int::class.java) ?: this.id

            val home = from(json, HOME, JSONObject::class.java)
            // Without a nested object the place stays null rather than being built empty.
            if (home != null) this.home = Place(home)

            val office = from(json, OFFICE, JSONObject::class.java)
            if (office != null) this.office = Place(office)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun getId(): Int {
        return id
    }

    override fun toJson(): JSONObject {
        return this.json
    }

    override fun getErrors(): HashMap<String, String> {
        return this.errors
    }

    @JvmField
    val errors = hashMapOf<String, String>()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.json.toString())
        parcel.writeInt(this.id)
        // writeParcelable accepts null, so a missing home or office is written as a null entry.
        parcel.writeParcelable(this.home, flags)
        parcel.writeParcelable(this.office, flags)
        parcel.writeInt(errors.size)
        errors.entries.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    companion object {
        const val ID = "id"
        const val HOME = "home"
        const val OFFICE = "office"

        @JvmField
        val CREATOR = TitledItemCreator()
    }
}
