/*
 * Builds a user's account settings from a JSON object and carries them between Android components
 * as a Parcelable. The JSON constructor reads six keys in turn with one pattern: a missing or null
 * key gives null, and a JSONException gives null plus an entry in errors. The values read are then
 * mapped to two enums, a Toggle, two optional messages and a time zone. Enums are resolved by
 * their value strings through findEnumByValue. writeToParcel writes the enum value strings and the
 * other fields in a fixed order that ProfileCreator must follow when reading.
 */
package app.contact

import android.os.Parcel
import android.os.Parcelable
import app.model.JsonModel
import util.findEnumByValue as EnumLookup
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.TimeZone

class UserProfile() : JsonModel, Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserProfile> = ProfileCreator()
    }

    /**
     * Only the JSON constructor fills this map, keyed by JSON key name and holding the exception
     * text.
     */
    final override val errors: HashMap<String, String> = hashMapOf()
    final override var version: Int = -1
    final override var json: JSONObject = JSONObject()

    /**
     * EMAIL remains whenever login_type is missing, null or unreadable, because the constructor
     * replaces it only for a non-null value.
     */
    var loginType: LoginType = LoginType.EMAIL
    var privateLastName: Toggle = Toggle()
    /**
     * Unlike loginType, the JSON constructor always reassigns this, even when its key is missing.
     */
    var userIdType: UserIdType = UserIdType.ID
    var termsAcceptanceMessage: String? = null
    var optInMarketMessage: String? = null

    /**
     * timezoneId is empty and timeZone is the device default only for the no-arg constructor. The
     * JSON constructor replaces both.
     */
    var timezoneId: String = ""
    /**
     * timeZone itself is not written to the parcel; only timezoneId is.
     */
    var timeZone: TimeZone = TimeZone.getDefault()

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reading side must follow this exact order. timezoneId comes after the error pairs,
     * whose number is written before them, then the terms and marketing messages.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(json.toString())
            writeInt(version)
            // Enums are written as their value strings, the same kind of string the constructor
            // passes to the lookup.
            writeString(loginType.value)
            writeParcelable(privateLastName, flags)
            writeString(userIdType.value)
            // The count precedes the pairs so the reader knows how many to consume. HashMap order
            // is unspecified, so the pairs may come in any order.
            writeInt(errors.size)
            for (error in errors) {
                writeString(error.key)
                writeString(error.value)
            }
            // timezoneId follows the error pairs, so a reader that skips or miscounts the pairs
            // will misread everything after them.
            writeString(timezoneId)
            // Both messages may be null, which Parcel.writeString accepts.
            writeString(termsAcceptanceMessage)
            writeString(optInMarketMessage)
        }
    }

    /**
     * Reads each key on its own, so a failure in one key does not stop the rest. version keeps its
     * -1 default.
     */
    constructor(json: JSONObject) : this() {
        this.json = json

         var m_login_type: String?
        try {
                    m_login_type = when {
                // isNull is true for a missing key and for an explicit JSON null, and both give
                // null without adding to errors.
                !json.isNull("login_type") -> when {
                    // The first branch whose isTypeOf check passes picks the getter, and its
                    // result is cast to String.
                    Int::class.java.isTypeOf<String>() -> json.getInt("login_type") as String
                    Long::class.java.isTypeOf<String>() -> json.getLong("login_type") as String
                    Double::class.java.isTypeOf<String>() || Float::class.java.isTypeOf<String>() -> json.getDouble("login_type") as String
                    String::class.java.isTypeOf<String>() -> json.getString("login_type") as String
                    Boolean::class.java.isTypeOf<String>() -> json.getBoolean("login_type") as String
                    JSONObject::class.java.isTypeOf<String>() -> json.getJSONObject("login_type") as String
                    JSONArray::class.java.isTypeOf<String>() -> json.getJSONArray("login_type") as String
                    else -> null as String?
                }.also { typesCheck(it) }
                    else -> null
                }
        } catch (ex: JSONException) {
                    // Any JSONException sets the value to null and stores its text under
                    // "login_type", and parsing continues with the next key.
                    m_login_type = null
                    errors["login_type"] = "$ex"
                }
        when {
                    // Only a non-null value reaches the lookup. With null, loginType keeps EMAIL.
                    m_login_type != null ->
            loginType = EnumLookup<LoginType>(LoginType.values(), m_login_type)
        }

         var m_private_last_name: JSONObject?
        try {
                    m_private_last_name = when {
                !json.isNull("private_last_name") -> when {
                    Int::class.java.isTypeOf<JSONObject>() -> json.getInt("private_last_name") as JSONObject
                    Long::class.java.isTypeOf<JSONObject>() -> json.getLong("private_last_name") as JSONObject
                    Double::class.java.isTypeOf<JSONObject>() || Float::class.java.isTypeOf<JSONObject>() -> json.getDouble("private_last_name") as JSONObject
                    String::class.java.isTypeOf<JSONObject>() -> json.getString("private_last_name") as JSONObject
                    Boolean::class.java.isTypeOf<JSONObject>() -> json.getBoolean("private_last_name") as JSONObject
                    JSONObject::class.java.isTypeOf<JSONObject>() -> json.getJSONObject("private_last_name") as JSONObject
                    JSONArray::class.java.isTypeOf<JSONObject>() -> json.getJSONArray("private_last_name") as JSONObject
                    else -> null as JSONObject?
                }.also { typesCheck(it) }
                    else -> null
                }
        } catch (ex: JSONException) {
                    m_private_last_name = null
                    errors["private_last_name"] = "$ex"
                }
        // The Toggle is built from the value whether or not it is null.
        privateLastName = m_private_last_name.let { Toggle(m_private_last_name) }

         var m_remote_notification_user_id: String?
        try {
                    m_remote_notification_user_id = when {
                !json.isNull("remote_notification_user_id") -> when {
                    Int::class.java.isTypeOf<String>() -> json.getInt("remote_notification_user_id") as String
                    Long::class.java.isTypeOf<String>() -> json.getLong("remote_notification_user_id") as String
                    Double::class.java.isTypeOf<String>() || Float::class.java.isTypeOf<String>() -> json.getDouble("remote_notification_user_id") as String
                    String::class.java.isTypeOf<String>() -> json.getString("remote_notification_user_id") as String
                    Boolean::class.java.isTypeOf<String>() -> json.getBoolean("remote_notification_user_id") as String
                    JSONObject::class.java.isTypeOf<String>() -> json.getJSONObject("remote_notification_user_id") as String
                    JSONArray::class.java.isTypeOf<String>() -> json.getJSONArray("remote_notification_user_id") as String
                    else -> null as String?
                }.also { typesCheck(it) }
                    else -> null
                }
        } catch (ex: JSONException) {
                    m_remote_notification_user_id = null
                    // A failure here also leaves an empty string for the lookup below.
                    errors["remote_notification_user_id"] = "$ex"
                }
        // A null id becomes "" and is still passed to the lookup, so userIdType is always
        // reassigned. The id text is not kept in any field and stays reachable only through json.
        userIdType = m_remote_notification_user_id.let {
            EnumLookup(UserIdType.values(), m_remote_notification_user_id ?: "")
        }

        var terms_acceptance_message: String?
        try {
                    terms_acceptance_message = when {
                !json.isNull("terms_acceptance_message") -> when {
                    Int::class.java.isTypeOf<String>() -> json.getInt("terms_acceptance_message") as String
                    Long::class.java.isTypeOf<String>() -> json.getLong("terms_acceptance_message") as String
                    Double::class.java.isTypeOf<String>() || Float::class.java.isTypeOf<String>() -> json.getDouble("terms_acceptance_message") as String
                    String::class.java.isTypeOf<String>() -> json.getString("terms_acceptance_message") as String
                    Boolean::class.java.isTypeOf<String>() -> json.getBoolean("terms_acceptance_message") as String
                    JSONObject::class.java.isTypeOf<String>() -> json.getJSONObject("terms_acceptance_message") as String
                    JSONArray::class.java.isTypeOf<String>() -> json.getJSONArray("terms_acceptance_message") as String
                    else -> null as String?
                }.also { typesCheck(it) }
                    else -> null
                }
        } catch (ex: JSONException) {
                    terms_acceptance_message = null
                    errors["terms_acceptance_message"] = "$ex"
                }
        // Null is kept as is when the key is missing or failed; no default text is substituted.
        termsAcceptanceMessage = terms_acceptance_message

        var opt_in_market_message: String?
        try {
                    opt_in_market_message = when {
                !json.isNull("opt_in_market_message") -> when {
                    Int::class.java.isTypeOf<String>() -> json.getInt("opt_in_market_message") as String
                    Long::class.java.isTypeOf<String>() -> json.getLong("opt_in_market_message") as String
                    Double::class.java.isTypeOf<String>() || Float::class.java.isTypeOf<String>() -> json.getDouble("opt_in_market_message") as String
                    String::class.java.isTypeOf<String>() -> json.getString("opt_in_market_message") as String
                    Boolean::class.java.isTypeOf<String>() -> json.getBoolean("opt_in_market_message") as String
                    JSONObject::class.java.isTypeOf<String>() -> json.getJSONObject("opt_in_market_message") as String
                    JSONArray::class.java.isTypeOf<String>() -> json.getJSONArray("opt_in_market_message") as String
                    else -> null as String?
                }.also { typesCheck(it) }
                    else -> null
                }
        } catch (ex: JSONException) {
                    opt_in_market_message = null
                    errors["opt_in_market_message"] = "$ex"
                }
        // Same handling as the terms message: null is stored directly, with any failure text under
        // errors["opt_in_market_message"].
        optInMarketMessage = opt_in_market_message

         var m_timezone: String?
        try {
                    m_timezone = when {
                !json.isNull("timezone") -> when {
                    Int::class.java.isTypeOf<String>() -> json.getInt("timezone") as String
                    Long::class.java.isTypeOf<String>() -> json.getLong("timezone") as String
                    Double::class.java.isTypeOf<String>() || Float::class.java.isTypeOf<String>() -> json.getDouble("timezone") as String
                    String::class.java.isTypeOf<String>() -> json.getString("timezone") as String
                    Boolean::class.java.isTypeOf<String>() -> json.getBoolean("timezone") as String
                    JSONObject::class.java.isTypeOf<String>() -> json.getJSONObject("timezone") as String
                    JSONArray::class.java.isTypeOf<String>() -> json.getJSONArray("timezone") as String
                    else -> null as String?
                }.also { typesCheck(it) }
                    else -> null
                }
        } catch (ex: JSONException) {
                    m_timezone = null
                    errors["timezone"] = "$ex"
                }
        // Calling toString on a null String? gives the text "null", so a missing or unreadable
        // timezone stores "null" rather than an empty string.
        timezoneId = m_timezone.toString()
        // TimeZone.getTimeZone returns GMT for any ID it does not recognize, such as "null" or
        // "Mars/Base". timeZone is therefore never null, but it can silently be GMT.
        timeZone = TimeZone.getTimeZone(timezoneId)

    }

}
