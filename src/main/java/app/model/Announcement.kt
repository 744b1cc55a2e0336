/*
 * Builds an announcement from a JSON object and flattens it into an Android Parcel. The JSON
 * constructor reads keys one at a time in a fixed order, and each key goes through the same
 * guarded block. A missing or JSON-null key yields null. A JSONException also yields null, and for
 * some keys its message is stored in extras. A null result leaves the field at its declared
 * default, except that four keys end parsing early when they yield null, so every field read after
 * them keeps its default. writeToParcel writes the json text, every field and then the extras map
 * in one fixed sequence.
 */
package app.model

import android.os.Parcel
import app.util.JsonModel
import dates.toDate
import io.sentry.config.a_2
import java.util.Date
import lookup.fromValue
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The no-argument primary constructor gives every field its default value. The JSON constructor
 * delegates to it and then overwrites fields in place, which is why they are all declared var.
 */
class Announcement() : JsonModel {

    /**
     * These defaults survive whenever their key is absent, unreadable or never reached because
     * parsing returned early.
     */
    var actionInAppLink: InAppLinkType = InAppLinkType.HOME
    var actionType: ActionType = ActionType.NONE
    var actionUrl: String? = null
    /**
     * Stays null unless an "assets" array was read. An empty JSON array gives an empty list, not
     * null.
     */
    var allAssets: ArrayList<String>? = null

    /**
     * Keeps -1 when "id" is absent, JSON null or not readable as an int.
     */
    override var id: Int = -1

    /**
     * Replaced by the constructor's argument before any key is read. writeToParcel writes it back
     * as its text form.
     */
    override var json: JSONObject = JSONObject()
    /**
     * Maps a JSON key to the text of the JSONException raised while reading it. Only id,
     * short_title, short_text, action_type, action_in_app_link, notification_type, start_date,
     * end_date and assets put entries here. Failures on long_title, long_text, short_image and
     * action_url leave no trace.
     */
    override val extras: HashMap<String, String> = HashMap()

    /**
     * Both image and shortImage are filled from the same "short_image" key.
     */
    var image: String? = null
    var longText: String? = null
    var longTitle: String? = null
    var notificationType: Accessibility = Accessibility.INFORMATION

    var shortImage: String? = null
    /**
     * shortText and shortTitle default to "" rather than null, so they stay non-null when their
     * keys are missing. longText and longTitle stay null in that case.
     */
    var shortText: String? = ""
    var shortTitle: String? = ""

    /**
     * Each date is kept twice, as the JSON text and as the Date parsed from it. Date() holds the
     * construction time until the parsed value replaces it.
     */
    var startDateText: String = ""
    var startDate: Date = Date()
    var endDateText: String = ""
    var endDate: Date = Date()

    constructor(json: JSONObject) : this() {
        try {
            // Assigned first because every read below goes through this.json.
            this.json = json

            // Each block compares the target class with the class every JSONObject getter returns,
            // and only the branch whose class equals the target runs, here getInt. isNull is true
            // both for an absent key and for JSON null. Any null result falls back to the current
            // value through the elvis operator. For example, {"id": 7} gives 7, while {"id": null}
            // or no id gives -1. If getInt throws, extras["id"] gets the message and id stays -1.
            this.id = try {
                if (!this.json.isNull("id")) {
                    if (Int::class.java == Int::class.java) {
                        this.json.getInt("id")
                    } else if (Int::class.java == Long::class.java) {
                        this.json.getLong("id") as Int
                    } else if (Int::class.java == Double::class.java || Int::class.java == Float::class.java) {
                        this.json.getDouble("id") as Int
                    } else if (Int::class.java == String::class.java) {
                        this.json.getString("id") as Int
                    } else if (Int::class.java == Boolean::class.java) {
                        this.json.getBoolean("id") as Int
                    } else if (Int::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("id") as Int
                    } else if (Int::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("id") as Int
                    } else null
                } else null
            } catch (ignore: JSONException) {
                extras.put("id", ignore.toString())
                null
            } ?: this.id

            // The target here is String, so the getString branch runs. An absent or null
            // short_title keeps the default "".
            this.shortTitle = try {
                if (!this.json.isNull("short_title")) {
                    if (String::class.java == Int::class.java) {
                        this.json.getInt("short_title") as String
                    } else if (String::class.java == Long::class.java) {
                        this.json.getLong("short_title") as String
                    } else if (String::class.java == Double::class.java || String::class.java == Float::class.java) {
                        this.json.getDouble("short_title") as String
                    } else if (String::class.java == String::class.java) {
                        this.json.getString("short_title")
                    } else if (String::class.java == Boolean::class.java) {
                        this.json.getBoolean("short_title") as String
                    } else if (String::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("short_title") as String
                    } else if (String::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("short_title") as String
                    } else null
                } else null
            } catch (ignore: JSONException) {
                extras.put("short_title", ignore.toString())
                null
            } ?: this.shortTitle

            // Unlike short_title, a JSONException here is swallowed without an extras entry, and
            // longTitle stays null.
            this.longTitle = try {
                if (!this.json.isNull("long_title")) {
                    if (String::class.java == Int::class.java) {
                        this.json.getInt("long_title") as String
                    } else if (String::class.java == Long::class.java) {
                        this.json.getLong("long_title") as String
                    } else if (String::class.java == Double::class.java || String::class.java == Float::class.java) {
                        this.json.getDouble("long_title") as String
                    } else if (String::class.java == String::class.java) {
                        this.json.getString("long_title")
                    } else if (String::class.java == Boolean::class.java) {
                        this.json.getBoolean("long_title") as String
                    } else if (String::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("long_title") as String
                    } else if (String::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("long_title") as String
                    } else null
                } else null
            } catch (ignore: JSONException) {
                null
            } ?: this.longTitle

            // Same rule as short_title: an absent or null value keeps "", and an error is recorded
            // under "short_text".
            this.shortText = try {
                if (!this.json.isNull("short_text")) {
                    if (String::class.java == Int::class.java) {
                        this.json.getInt("short_text") as String
                    } else if (String::class.java == Long::class.java) {
                        this.json.getLong("short_text") as String
                    } else if (String::class.java == Double::class.java || String::class.java == Float::class.java) {
                        this.json.getDouble("short_text") as String
                    } else if (String::class.java == String::class.java) {
                        this.json.getString("short_text")
                    } else if (String::class.java == Boolean::class.java) {
                        this.json.getBoolean("short_text") as String
                    } else if (String::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("short_text") as String
                    } else if (String::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("short_text") as String
                    } else null
                } else null
            } catch (ignore: JSONException) {
                extras.put("short_text", ignore.toString())
                null
            } ?: this.shortText

            // Errors are not recorded here, and a missing value leaves longText null.
            this.longText = try {
                if (!this.json.isNull("long_text")) {
                    if (String::class.java == Int::class.java) {
                        this.json.getInt("long_text") as String
                    } else if (String::class.java == Long::class.java) {
                        this.json.getLong("long_text") as String
                    } else if (String::class.java == Double::class.java || String::class.java == Float::class.java) {
                        this.json.getDouble("long_text") as String
                    } else if (String::class.java == String::class.java) {
                        this.json.getString("long_text")
                    } else if (String::class.java == Boolean::class.java) {
                        this.json.getBoolean("long_text") as String
                    } else if (String::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("long_text") as String
                    } else if (String::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("long_text") as String
                    } else null
                } else null
            } catch (ignore: JSONException) {
                null
            } ?: this.longText

            // Read into a local because the next step needs the raw null. When short_image is
            // absent, null or unreadable, the return below leaves actionType, actionUrl,
            // actionInAppLink, notificationType, both dates and allAssets at their defaults.
            val shortImageJson = try {
                if (!this.json.isNull("short_image")) {
                    if (String::class.java == Int::class.java) {
                        this.json.getInt("short_image") as String
                    } else if (String::class.java == Long::class.java) {
                        this.json.getLong("short_image") as String
                    } else if (String::class.java == Double::class.java || String::class.java == Float::class.java) {
                        this.json.getDouble("short_image") as String
                    } else if (String::class.java == String::class.java) {
                        this.json.getString("short_image")
                    } else if (String::class.java == Boolean::class.java) {
                        this.json.getBoolean("short_image") as String
                    } else if (String::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("short_image") as String
                    } else if (String::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("short_image") as String
                    } else null
                } else null
            } catch (ignore: JSONException) {
                null
            }
            // Parsing stops here when there is no short image
            this.image = shortImageJson ?: return

            // Reached only when the first read of "short_image" succeeded. The same key is read a
            // second time, so shortImage ends up holding the same text as image.
            this.shortImage = try {
                if (!this.json.isNull("short_image")) {
                    if (String::class.java == Int::class.java) {
                        this.json.getInt("short_image") as String
                    } else if (String::class.java == Long::class.java) {
                        this.json.getLong("short_image") as String
                    } else if (String::class.java == Double::class.java || String::class.java == Float::class.java) {
                        this.json.getDouble("short_image") as String
                    } else if (String::class.java == String::class.java) {
                        this.json.getString("short_image")
                    } else if (String::class.java == Boolean::class.java) {
                        this.json.getBoolean("short_image") as String
                    } else if (String::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("short_image") as String
                    } else if (String::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("short_image") as String
                    } else null
                } else null
            } catch (ignore: JSONException) {
                null
            } ?: this.shortImage

            // The constants array is passed with the JSON text to fromValue below. A null
            // action_type, whether absent or failed, returns from the constructor, so the keys
            // after it are never read.
            val actionTypeConstants = ActionType.values()
            val actionTypeJson = try {
                if (!this.json.isNull("action_type")) {
                    if (String::class.java == Int::class.java) {
                        this.json.getInt("action_type") as String
                    } else if (String::class.java == Long::class.java) {
                        this.json.getLong("action_type") as String
                    } else if (String::class.java == Double::class.java || String::class.java == Float::class.java) {
                        this.json.getDouble("action_type") as String
                    } else if (String::class.java == String::class.java) {
                        this.json.getString("action_type")
                    } else if (String::class.java == Boolean::class.java) {
                        this.json.getBoolean("action_type") as String
                    } else if (String::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("action_type") as String
                    } else if (String::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("action_type") as String
                    } else null
                } else null
            } catch (ignore: JSONException) {
                extras.put("action_type", ignore.toString())
                null
            } ?: return
            // Runs only with a non-null string, because the elvis return above has already handled
            // null.
            this.actionType = actionTypeConstants.fromValue(actionTypeJson)

            // Optional: a null value keeps actionUrl null and parsing continues. Read errors are
            // not recorded in extras.
            this.actionUrl = try {
                if (!this.json.isNull("action_url")) {
                    if (String::class.java == Int::class.java) {
                        this.json.getInt("action_url") as String
                    } else if (String::class.java == Long::class.java) {
                        this.json.getLong("action_url") as String
                    } else if (String::class.java == Double::class.java || String::class.java == Float::class.java) {
                        this.json.getDouble("action_url") as String
                    } else if (String::class.java == String::class.java) {
                        this.json.getString("action_url")
                    } else if (String::class.java == Boolean::class.java) {
                        this.json.getBoolean("action_url") as String
                    } else if (String::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("action_url") as String
                    } else if (String::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("action_url") as String
                    } else null
                } else null
            } catch (ignore: JSONException) {
                null
            } ?: this.actionUrl

            // Like action_type, this key is required for parsing to go on. A JSONException is
            // first recorded in extras and then returns through the elvis.
            val actionInAppLinkConstants = InAppLinkType.values()
            val actionInAppLinkJson = try {
                if (!this.json.isNull("action_in_app_link")) {
                    if (String::class.java == Int::class.java) {
                        this.json.getInt("action_in_app_link") as String
                    } else if (String::class.java == Long::class.java) {
                        this.json.getLong("action_in_app_link") as String
                    } else if (String::class.java == Double::class.java || String::class.java == Float::class.java) {
                        this.json.getDouble("action_in_app_link") as String
                    } else if (String::class.java == String::class.java) {
                        this.json.getString("action_in_app_link")
                    } else if (String::class.java == Boolean::class.java) {
                        this.json.getBoolean("action_in_app_link") as String
                    } else if (String::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("action_in_app_link") as String
                    } else if (String::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("action_in_app_link") as String
                    } else null
                } else null
            } catch (ignore: JSONException) {
                extras.put("action_in_app_link", ignore.toString())
                null
            } ?: return
            this.actionInAppLink = a_2.S(actionInAppLinkConstants, actionInAppLinkJson)

            // The last key whose absence ends parsing. After this, start_date, end_date and assets
            // are all optional.
            val notificationTypeConstants = Accessibility.values()
            val notificationTypeJson = try {
                if (!this.json.isNull("notification_type")) {
                    if (String::class.java == Int::class.java) {
                        this.json.getInt("notification_type") as String
                    } else if (String::class.java == Long::class.java) {
                        this.json.getLong("notification_type") as String
                    } else if (String::class.java == Double::class.java || String::class.java == Float::class.java) {
                        this.json.getDouble("notification_type") as String
                    } else if (String::class.java == String::class.java) {
                        this.json.getString("notification_type")
                    } else if (String::class.java == Boolean::class.java) {
                        this.json.getBoolean("notification_type") as String
                    } else if (String::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("notification_type") as String
                    } else if (String::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("notification_type") as String
                    } else null
                } else null
            } catch (ignore: JSONException) {
                extras.put("notification_type", ignore.toString())
                null
            } ?: return
            this.notificationType = notificationTypeConstants.fromValue(notificationTypeJson)

            // Optional: a null or failed read does not return. It only leaves the text at its
            // current value.
            val startDateJson = try {
                if (!this.json.isNull("start_date")) {
                    if (String::class.java == Int::class.java) {
                        this.json.getInt("start_date") as String
                    } else if (String::class.java == Long::class.java) {
                        this.json.getLong("start_date") as String
                    } else if (String::class.java == Double::class.java || String::class.java == Float::class.java) {
                        this.json.getDouble("start_date") as String
                    } else if (String::class.java == String::class.java) {
                        this.json.getString("start_date")
                    } else if (String::class.java == Boolean::class.java) {
                        this.json.getBoolean("start_date") as String
                    } else if (String::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("start_date") as String
                    } else if (String::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("start_date") as String
                    } else null
                } else null
            } catch (ignore: JSONException) {
                extras.put("start_date", ignore.toString())
                null
            }
            // When start_date is absent, startDateText keeps its default.
            this.startDateText =
                startDateJson ?: startDateText
            // toDate runs on whatever text remains, the default included, so startDate is always
            // reassigned once parsing gets this far.
            this.startDate = startDateText.toDate()

            // Same handling as start_date: optional, with errors recorded under "end_date".
            val endDateJson = try {
                if (!this.json.isNull("end_date")) {
                    if (String::class.java == Int::class.java) {
                        this.json.getInt("end_date") as String
                    } else if (String::class.java == Long::class.java) {
                        this.json.getLong("end_date") as String
                    } else if (String::class.java == Double::class.java || String::class.java == Float::class.java) {
                        this.json.getDouble("end_date") as String
                    } else if (String::class.java == String::class.java) {
                        this.json.getString("end_date")
                    } else if (String::class.java == Boolean::class.java) {
                        this.json.getBoolean("end_date") as String
                    } else if (String::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("end_date") as String
                    } else if (String::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("end_date") as String
                    } else null
                } else null
            } catch (ignore: JSONException) {
                extras.put("end_date", ignore.toString())
                null
            }
            this.endDateText =
                endDateJson ?: endDateText
            // Reassigned from the text even when end_date was missing, just as startDate is.
            this.endDate = endDateText.toDate()

            // The target is JSONArray, so only the getJSONArray branch runs. A value that is not
            // an array makes it throw, and the message is recorded under "assets".
            val assetsJson = try {
                if (!this.json.isNull("assets")) {
                    if (JSONArray::class.java == Int::class.java) {
                        this.json.getInt("assets") as JSONArray
                    } else if (JSONArray::class.java == Long::class.java) {
                        this.json.getLong("assets") as JSONArray
                    } else if (JSONArray::class.java == Double::class.java || JSONArray::class.java == Float::class.java) {
                        this.json.getDouble("assets") as JSONArray
                    } else if (JSONArray::class.java == String::class.java) {
                        this.json.getString("assets") as JSONArray
                    } else if (JSONArray::class.java == Boolean::class.java) {
                        this.json.getBoolean("assets") as JSONArray
                    } else if (JSONArray::class.java == JSONObject::class.java) {
                        this.json.getJSONObject("assets") as JSONArray
                    } else if (JSONArray::class.java == JSONArray::class.java) {
                        this.json.getJSONArray("assets")
                    } else null
                } else null
            } catch (ignore: JSONException) {
                extras.put("assets", ignore.toString())
                null
            }
            // Copies the array into a new list in index order, so ["a.png", "b.png"] becomes a
            // two-item list. Every element must be a string: the cast otherwise throws
            // ClassCastException, which the JSONException catch below does not handle.
            assetsJson?.let {
                val assetsReturn = ArrayList<String>()
                for (i in 0 until it.length()) {
                    val item: String = it.get(i) as String
                    assetsReturn.add(item)
                }
                allAssets = assetsReturn
            }

        } catch (e: JSONException) {
            // Fields assigned before the exception keep their new values, and the rest keep their
            // defaults. The object is still constructed.
            e.printStackTrace()
        }
    }

    /**
     * Writes every value in one fixed order, and a reader must consume them in exactly this order
     * for the values to line up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole source object goes first as text, ahead of the fields already parsed from it.
        parcel.writeString(this.json.toString())
        parcel.writeInt(this.id)
        parcel.writeString(this.shortTitle)
        parcel.writeString(this.longTitle)
        parcel.writeString(this.shortText)
        parcel.writeString(this.longText)
        parcel.writeString(this.image)
        parcel.writeString(this.shortImage)
        // The enums are written as strings taken from their value properties, not as ordinals.
        parcel.writeString(this.actionType.value)
        parcel.writeString(this.actionUrl)
        // actionInAppLink is written through the first entry of names(), unlike the other two
        // enums, which use value.
        parcel.writeString(this.actionInAppLink.names().first())
        parcel.writeString(this.notificationType.value)
        parcel.writeString(this.startDateText)
        // Each Date is written as a Serializable next to its text, so both forms travel without
        // reparsing.
        parcel.writeSerializable(this.startDate)
        parcel.writeString(this.endDateText)
        parcel.writeSerializable(this.endDate)
        // allAssets may still be null here when no assets were read.
        parcel.writeStringList(this.allAssets)
        // Extras come last as their count, then alternating key and value strings.
        parcel.writeInt(extras.size)
        // For example, extras of {"id": msg} writes the count 1, then "id", then msg. The map's
        // iteration order decides the pair order.
        for ((key, value) in extras) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    /**
     * Returns 0, so the CONTENTS_FILE_DESCRIPTOR flag is never set.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = RouteLegCreator()
    }
}
