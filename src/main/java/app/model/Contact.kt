/*
 * Holds a contact's first name and phone number read from a JSON object, and writes the raw JSON
 * text, kind, both fields and the error map into a Parcel in that order.
 */
package app.model

import android.os.Parcel
import json.JsonModel
import org.json.JSONObject

class Contact : JsonModel {

    override var json = JSONObject()
    override val errors = HashMap<String, String>()

    override var kind = -1

    var firstName = ""

    var phoneNumber = ""

    constructor() {}

    constructor(json: JSONObject) {

        this.json = json

        firstName = hasNotNullValue(this.json, "first_name", firstName)
        phoneNumber = hasNotNullValue(this.json, "phone_number", phoneNumber)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(this.json.toString())

        dest.writeInt(kind)

        dest.writeString(firstName)
        dest.writeString(phoneNumber)

        // The count goes first so a reader knows how many key and value string pairs follow.
        dest.writeInt(errors.size)
        for ((key, value) in errors) {
            dest.writeString(key)
            dest.writeString(value)
        }

    }

    companion object {

        @JvmField
        val CREATOR = NumberedItemCreator()
    }
}
