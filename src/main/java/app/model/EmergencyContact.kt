/*
 * Builds an emergency contact from a JSON object and writes it into an Android Parcel. The JSON
 * constructor reads each key in its own try block, so a key that fails to read leaves its field at
 * a fallback value while the other keys still load. The original JSONObject is kept in json and is
 * written first by writeToParcel. The parsed fields, the two flags as bytes, the status's apiValue
 * and the error entries follow it, and anything reading the parcel back must take them in that
 * same order.
 */
package app.model

import android.os.Parcel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import util.findByValue
import java.util.HashMap

/**
 * The no-argument constructor leaves every field at its default: empty strings, both flags false,
 * no status and no errors. The JSON constructor starts from these defaults and overwrites only
 * what it reads.
 */
class EmergencyContact() : JsonModel {
    /**
     * Replaced by the object passed to the JSON constructor, so the parcel carries the raw input
     * alongside the parsed fields.
     */
    override var json: JSONObject = JSONObject()
    /**
     * Maps a JSON key to the text of the exception raised while reading it, and stays empty when
     * every read succeeds.
     */
    override val errors: HashMap<String, String> = HashMap()
    var contactId: String = ""
    var name: String = ""
    var phoneNumber: String = ""
    var email: String = ""
    var isEmergencyContact: Boolean = false
    var isNotifyContact: Boolean = false
    /**
     * Null until a status string is read and matched, and stays null when the key is absent or
     * holds JSON null.
     */
    var notifySubscriptionStatus: PaymentType? = null

    // Each value is read according to its target type; a failed read is recorded in errors.
    constructor(json: JSONObject) : this() {
        try {
            this.json = json
            try {
                // isNull is true both for a missing key and for an explicit JSON null. Either case
                // leaves contactId as the empty string without recording an error.
                if( json.isNull("id" ) ) {
                } else {
                    // String::class.java equals only itself in this chain, so the getString branch
                    // is the only one that runs. The same holds for name, email, phone_number and
                    // the status string.
                    if( String::class.java.equals(Int::class.java) ) {
                        contactId = json.getInt("id") as String
                    } else if( String::class.java.equals(Long::class.java) ) {
                        contactId = json.getLong("id") as String
                    } else if( String::class.java.equals(Double::class.java ) || String::class.java.equals(Float::class.java ) ) {
                        contactId = json.getDouble("id") as String
                    } else if( String::class.java.equals(String::class.java) ) {
                        // org.json's getString returns a non-string value as its text, so an id
                        // given as the number 42 becomes "42".
                        contactId = json.getString("id")
                    } else if( String::class.java.equals(Boolean::class.java) ) {
                        contactId = json.getBoolean("id") as String
                    } else if( String::class.java.equals(JSONObject::class.java) ) {
                        contactId = json.getJSONObject("id") as String
                    } else if( String::class.java.equals(JSONArray::class.java) ) {
                        contactId = json.getJSONArray("id") as String
                    }
                }
            } catch( ex: JSONException ) {
                // A failed read resets the field to the empty string and stores the exception text
                // under the JSON key, here errors["id"].
                val typeCheck = ""
                contactId = typeCheck
                errors["id"] = ex.toString()
            }
            // name, email and phone_number follow the id pattern step for step, and each records a
            // failure under its own JSON key.
            try {
                if( json.isNull("name" ) ) {
                } else {
                    if( String::class.java.equals(Int::class.java) ) {
                        name = json.getInt("name") as String
                    } else if( String::class.java.equals(Long::class.java) ) {
                        name = json.getLong("name") as String
                    } else if( String::class.java.equals(Double::class.java ) || String::class.java.equals(Float::class.java ) ) {
                        name = json.getDouble("name") as String
                    } else if( String::class.java.equals(String::class.java) ) {
                        name = json.getString("name")
                    } else if( String::class.java.equals(Boolean::class.java) ) {
                        name = json.getBoolean("name") as String
                    } else if( String::class.java.equals(JSONObject::class.java) ) {
                        name = json.getJSONObject("name") as String
                    } else if( String::class.java.equals(JSONArray::class.java) ) {
                        name = json.getJSONArray("name") as String
                    }
                }
            } catch( ex: JSONException ) {
                val typeCheck = ""
                name = typeCheck
                errors["name"] = ex.toString()
            }
            try {
                if( json.isNull("email" ) ) {
                } else {
                    if( String::class.java.equals(Int::class.java) ) {
                        email = json.getInt("email") as String
                    } else if( String::class.java.equals(Long::class.java) ) {
                        email = json.getLong("email") as String
                    } else if( String::class.java.equals(Double::class.java ) || String::class.java.equals(Float::class.java ) ) {
                        email = json.getDouble("email") as String
                    } else if( String::class.java.equals(String::class.java) ) {
                        email = json.getString("email")
                    } else if( String::class.java.equals(Boolean::class.java) ) {
                        email = json.getBoolean("email") as String
                    } else if( String::class.java.equals(JSONObject::class.java) ) {
                        email = json.getJSONObject("email") as String
                    } else if( String::class.java.equals(JSONArray::class.java) ) {
                        email = json.getJSONArray("email") as String
                    }
                }
            } catch( ex: JSONException ) {
                val typeCheck = ""
                email = typeCheck
                errors["email"] = ex.toString()
            }
            try {
                if( json.isNull("phone_number" ) ) {
                } else {
                    if( String::class.java.equals(Int::class.java) ) {
                        phoneNumber = json.getInt("phone_number") as String
                    } else if( String::class.java.equals(Long::class.java) ) {
                        phoneNumber = json.getLong("phone_number") as String
                    } else if( String::class.java.equals(Double::class.java ) || String::class.java.equals(Float::class.java ) ) {
                        phoneNumber = json.getDouble("phone_number") as String
                    } else if( String::class.java.equals(String::class.java) ) {
                        phoneNumber = json.getString("phone_number")
                    } else if( String::class.java.equals(Boolean::class.java) ) {
                        phoneNumber = json.getBoolean("phone_number") as String
                    } else if( String::class.java.equals(JSONObject::class.java) ) {
                        phoneNumber = json.getJSONObject("phone_number") as String
                    } else if( String::class.java.equals(JSONArray::class.java) ) {
                        phoneNumber = json.getJSONArray("phone_number") as String
                    }
                }
            } catch( ex: JSONException ) {
                val typeCheck = ""
                phoneNumber = typeCheck
                errors["phone_number"] = ex.toString()
            }
            // The try yields a Boolean? that the trailing == true turns into a plain Boolean. A
            // missing key, a JSON null or a failed read all give null, and null == true is false.
            isEmergencyContact = try {
                if( json.isNull("is_emergency_contact" ) ) {
                    null
                } else {
                    if( Boolean::class.java.equals(Int::class.java) ) {
                        json.getInt("is_emergency_contact") as Boolean
                    } else  if( Boolean::class.java.equals(Long::class.java) ) {
                        json.getLong("is_emergency_contact") as Boolean
                    } else  if( Boolean::class.java.equals(Double::class.java) || Boolean::class.java.equals(Float::class.java) ) {
                        json.getDouble("is_emergency_contact") as Boolean
                    } else   if( Boolean::class.java.equals(String::class.java) ) {
                        json.getString("is_emergency_contact") as Boolean
                    } else   if( Boolean::class.java.equals(Boolean::class.java) ) {
                        // Boolean::class.java is the primitive boolean class, so this is the only
                        // branch that matches and getBoolean does the read. A value such as the
                        // string "yes" can't be read as a boolean, so it throws and is recorded
                        // under is_emergency_contact.
                        json.getBoolean("is_emergency_contact")
                    } else if( Boolean::class.java.equals(JSONObject::class.java) ) {
                        json.getJSONObject("is_emergency_contact") as Boolean
                    } else  if( Boolean::class.java.equals(JSONArray::class.java) ) {
                         json.getJSONArray("is_emergency_contact") as Boolean
                    } else {
                    null
                    }
                }
            } catch( ex: JSONException ) {
                errors["is_emergency_contact"] = ex.toString()
                null
            } == true
            // This uses the same conversion as isEmergencyContact. For {"is_notify_contact": true}
            // the try yields true, and true == true keeps it. An absent key yields null and so
            // gives false.
            isNotifyContact = try {
                if( json.isNull("is_notify_contact" ) ) {
                    null
                } else {
                    if( Boolean::class.java.equals(Int::class.java) ) {
                        json.getInt("is_notify_contact") as Boolean
                    } else  if( Boolean::class.java.equals(Long::class.java) ) {
                        json.getLong("is_notify_contact") as Boolean
                    } else  if( Boolean::class.java.equals(Double::class.java) || Boolean::class.java.equals(Float::class.java) ) {
                        json.getDouble("is_notify_contact") as Boolean
                    } else   if( Boolean::class.java.equals(String::class.java) ) {
                        json.getString("is_notify_contact") as Boolean
                    } else   if( Boolean::class.java.equals(Boolean::class.java) ) {
                        json.getBoolean("is_notify_contact")
                    } else if( Boolean::class.java.equals(JSONObject::class.java) ) {
                        json.getJSONObject("is_notify_contact") as Boolean
                    } else  if( Boolean::class.java.equals(JSONArray::class.java) ) {
                         json.getJSONArray("is_notify_contact") as Boolean
                    } else {
                    null
                    }
                }
            } catch( ex: JSONException ) {
                errors["is_notify_contact"] = ex.toString()
                null
            } == true
            try {
                // Unlike the string fields, a missing or null status is assigned explicitly here,
                // and the value it gets matches the default.
                if( json.isNull("notify_contact_subscription_status_display" ) ) {
                    notifySubscriptionStatus = null
                } else {
                        // Holds the raw status text before it is turned into a PaymentType.
                        var typeCheck: String? = null
                    if( String::class.java.equals(Int::class.java) ) {
                        typeCheck = json.getInt("notify_contact_subscription_status_display") as String
                    } else if( String::class.java.equals(Long::class.java) ) {
                        typeCheck = json.getLong("notify_contact_subscription_status_display") as String
                    } else if( String::class.java.equals(Double::class.java ) || String::class.java.equals(Float::class.java ) ) {
                        typeCheck = json.getDouble("notify_contact_subscription_status_display") as String
                    } else if( String::class.java.equals(String::class.java) ) {
                        typeCheck = json.getString("notify_contact_subscription_status_display")
                    } else if( String::class.java.equals(Boolean::class.java) ) {
                        typeCheck = json.getBoolean("notify_contact_subscription_status_display") as String
                    } else if( String::class.java.equals(JSONObject::class.java) ) {
                        typeCheck = json.getJSONObject("notify_contact_subscription_status_display") as String
                    } else if( String::class.java.equals(JSONArray::class.java) ) {
                        typeCheck = json.getJSONArray("notify_contact_subscription_status_display") as String
                    }
                    // Looks the text up among all PaymentType constants through findByValue. A
                    // null typeCheck skips the lookup, and the status is then set to null.
                    notifySubscriptionStatus = typeCheck?.let{ findByValue(PaymentType.values(), it) }
                }
            } catch( ex: JSONException ) {
                // A failed read doesn't reassign the status, so it keeps the null it had from the
                // defaults.
                errors["notify_contact_subscription_status_display"] = ex.toString()
            }
        } catch( ex: JSONException ) {
            errors[ex.toString()] = (ex.printStackTrace()).javaClass.kotlin.java.name

        }
    }
    /**
     * Returns 0 to say that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The raw JSON goes first in its string form, and a reader must take the values back in
        // exactly this sequence.
        parcel.writeString(json.toString())
        parcel.writeString(contactId)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        // Each boolean is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte((if (isEmergencyContact) 1 else 0).toByte())
        parcel.writeByte((if (isNotifyContact) 1 else 0).toByte())
        // The status string is written even when notifySubscriptionStatus is null, so the errors
        // count always follows it.
        parcel.writeString(notifySubscriptionStatus?.apiValue())
        // The entry count is written before the pairs, so a reader knows how many key and value
        // strings follow. An empty map writes 0 and nothing after it.
        errors.orEmpty().apply { parcel.writeInt(this.size) }.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }
    companion object {
        @JvmField
        val CREATOR = PaymentCreator()
    }
}
