/*
 * Builds a trip record from a JSON object and writes it into an Android Parcel. The JSON
 * constructor reads known keys one after another. When a read throws a JSONException, the
 * exception text usually goes into extras under that key. When a key is absent or null, the field
 * keeps its default. Once pickupTime and dropoffTime are set, tripDuration is computed from them
 * through the companion's minutesBetween, and the trip_map entries become Node objects through
 * parseTripMap. writeToParcel then writes the raw JSON text, the parsed fields and finally the
 * extras, in a fixed order.
 */
package app.model

import android.os.Parcel
import app.util.DateValue
import app.util.DurationCalculator
import lookup.EnumLookup
import app.util.JsonModel
import app.util.ViewBinder
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Trip : JsonModel {
    /**
     * Maps a JSON key to the text of the JSONException raised while reading it. The JSON
     * constructor fills it, and writeToParcel writes it after every other value.
     */
    override val extras: HashMap<String, String> = HashMap()
    /**
     * Holds the same object that was passed to the JSON constructor. The no-argument constructor
     * leaves an empty object here.
     */
    override var json: JSONObject = JSONObject()
    /**
     * Stays -1 when "id" is missing, JSON null, or cannot be read as an int.
     */
    override var id: Int = -1
    var passengerStatus: PassengerStatus = PassengerStatus.INITIAL
    /**
     * The JSON constructor never reads priority, capacity or seats, so they keep 0 unless a caller
     * assigns them. writeToParcel still writes all three.
     */
    var priority: Int = 0
    var capacity: Int = 0
    var seats: Int = 0
    var initialPickupTimeText: String = ""
    /**
     * The constructor parses this from initialPickupTimeText even when the key is absent, so it
     * then holds whatever ViewBinder.parseDate returns for the default text.
     */
    var initialPickupTime: Date = Date()
    var referencePickupTimeText : String? = null
    /**
     * Unlike initialPickupTime, this stays null when reference_pickup_time is missing or
     * unreadable.
     */
    var referencePickupTime: Date? = null
    var proposedPickupTimeText: String = ""
    var proposedPickupTime:Date? = Date()
    var proposedDropoffTimeText : String = ""
    /**
     * Each of these walking and waiting times uses -1 to mean the key was missing, null or not
     * readable as an int.
     */
    var pickupWaitingTime : Int = -1
    var pickupWalkingTime : Int = -1
    var dropoffWalkingTime : Int = -1
    var pickupTimeText : String? = null
    /**
     * Starts as the construction time and keeps that value when pickup_time is absent, so
     * tripDuration can be computed from a default.
     */
    var pickupTime : Date = Date()
    var pickupNode: Node = Node()
    var dropoffTimeText : String? = null
    var dropoffTime : Date = Date()
    var dropoffNode : Node = Node()
    var dropoffRemainingTime : Int = -1

    var departurePosition : Place = Place()
    var destinationPosition : Place = Place()

    var refreshFrequency : Int = -1

    var userMessage : String = ""

    /**
     * Holds null, never an empty list, when trip_map is missing or has no entries.
     */
    var tripMap : ArrayList<Node>? = null

    /**
     * The JSON constructor always assigns this, even when bus_profile is absent, in which case
     * Vehicle receives null.
     */
    var busProfile : Vehicle? = null

    /**
     * in minutes
     */
    var tripDuration : Int = -1

    /**
     * Stays null unless driver_location holds a JSON object.
     */
    var driverLocation: DriverLocation? = null


    /**
     * Leaves every field at its declared default; extras stays empty.
     */
    constructor() {}
    constructor(json: JSONObject) {

        // Each key has its own catch, so this outer handler only sees JSONExceptions thrown
        // outside those reads. Any fields not yet assigned keep their defaults.
        try {
            this.json = json

            var temp: String? = null

            // Every key is read the same way. isNull is true both for a missing key and for JSON
            // null, and either gives null. A wrong type throws, and the exception text is recorded
            // in extras. The elvis then falls back to the current default. For example, {"id":"7"}
            // coerces to 7, while {"id":"x"} records the exception under extras["id"] and leaves
            // id at -1.
            id = try {
                if (!json.isNull("id"))
                    json.getInt("id")
                else
                    null
            } catch (e: JSONException) {
                extras["id"] = e.toString()
                null
            } ?: id

            temp = try {
                if (!json.isNull("passenger_status"))
                    json.getString("passenger_status")
                else
                    null
            } catch (e: JSONException) {
                extras["passenger_status"] = e.toString()
                null
            }
            // A missing or null passenger_status is passed to the lookup as an empty string, not
            // as null.
            passengerStatus = EnumLookup.findByValue(PassengerStatus.values(), temp ?: "")

            temp = try {
                if (!json.isNull("initial_pickup_time"))
                    json.getString("initial_pickup_time")
                else
                    null
            } catch (e: JSONException) {
                extras["initial_pickup_time"] = e.toString()
                null
            }
            // The text keeps its default when the key is absent, but the date on the next line is
            // parsed regardless.
            initialPickupTimeText = temp ?: initialPickupTimeText
            initialPickupTime = ViewBinder.parseDate(initialPickupTimeText)

            temp = try {
                if (!json.isNull("reference_pickup_time"))
                    json.getString("reference_pickup_time")
                else
                    null
            } catch (e: JSONException) {
                extras["reference_pickup_time"] = e.toString()
                null
            }

            referencePickupTimeText = temp
            // The date is parsed only when text exists, so text and date are either both null or
            // both set.
            referencePickupTime = if (temp != null) ViewBinder.parseDate(temp) else null

            temp = try {
                if (!json.isNull("proposed_pickup_time"))
                    json.getString("proposed_pickup_time")
                else
                    null
            } catch (e: JSONException) {
                extras["proposed_pickup_time"] = e.toString()
                null
            }

            proposedPickupTimeText = temp ?: proposedPickupTimeText
            proposedPickupTime = ViewBinder.parseDate(proposedPickupTimeText)

            temp = try {
                if (!json.isNull("proposed_dropoff_time"))
                    json.getString("proposed_dropoff_time")
                else
                    null
            } catch (e: JSONException) {
                extras["proposed_dropoff_time"] = e.toString()
                null
            }

            proposedDropoffTimeText = temp ?: proposedDropoffTimeText
            // parsed value is not stored
            ViewBinder.parseDate(proposedPickupTimeText)

            pickupWaitingTime = try {
                if (!json.isNull("pickup_waiting_time"))
                    json.getInt("pickup_waiting_time")
                else
                    null
            } catch (e: JSONException) {
                extras["pickup_waiting_time"] = e.toString()
                null
            } ?: pickupWaitingTime

            pickupWalkingTime = try {
                if (!json.isNull("pickup_walking_time"))
                    json.getInt("pickup_walking_time")
                else
                    null
            } catch (e: JSONException) {
                extras["pickup_walking_time"] = e.toString()
                null
            } ?: pickupWalkingTime


            dropoffWalkingTime = try {
                if (!json.isNull("dropoff_walking_time"))
                    json.getInt("dropoff_walking_time")
                else
                    null
            } catch (e: JSONException) {
                extras["dropoff_walking_time"] = e.toString()
                null
            } ?: dropoffWalkingTime

            // Unlike most keys, a read failure here is not recorded in extras. pickupTimeText
            // becomes null and pickupTime keeps its default.
            temp = try {
                if (!json.isNull("pickup_time"))
                    json.getString("pickup_time")
                else
                    null
            } catch (e: JSONException) {
                null
            }

            pickupTimeText = temp
            pickupTime = if (temp != null) ViewBinder.parseDate(temp) else pickupTime

            val tempJSON = try {
                if (!json.isNull("pickup_node"))
                    json.getJSONObject("pickup_node")
                else
                    null
            } catch (e: JSONException) {
                extras["pickup_node"] = e.toString()
                null
            }
            // A missing pickup_node still yields a Node, built from an empty JSONObject, so
            // pickupNode is never null.
            pickupNode = Node(tempJSON ?: JSONObject())

            temp = try {
                if (!json.isNull("dropoff_time"))
                    json.getString("dropoff_time")
                else
                    null
            } catch (e: JSONException) {
                // As with pickup_time, a read failure is not recorded in extras.
                null
            }
            dropoffTimeText = temp
            dropoffTime = if (temp != null) ViewBinder.parseDate(temp) else dropoffTime

            val tempJSON2 = try {
                if (!json.isNull("dropoff_node"))
                    json.getJSONObject("dropoff_node")
                else
                    null
            } catch (e: JSONException) {
                extras["dropoff_node"] = e.toString()
                null
            }
            dropoffNode = Node(tempJSON2 ?: JSONObject())

            dropoffRemainingTime = try {
                if (!json.isNull("dropoff_remaining_time"))
                    json.getInt("dropoff_remaining_time")
                else
                    null
            } catch (e: JSONException) {
                extras["dropoff_remaining_time"] = e.toString()
                null
            } ?: dropoffRemainingTime

            val tempJSON3 = try {
                if (!json.isNull("departure_position"))
                    json.getJSONObject("departure_position")
                else
                    null
            } catch (e: JSONException) {
                extras["departure_position"] = e.toString()
                null
            }

            // Both positions are always non-null Place objects; a missing key builds one from an
            // empty JSONObject.
            departurePosition = Place(tempJSON3 ?: JSONObject())

            val tempJSON4 = try {
                if (!json.isNull("destination_position"))
                    json.getJSONObject("destination_position")
                else
                    null
            } catch (e: JSONException) {
                extras["destination_position"] = e.toString()
                null
            }
            destinationPosition = Place(tempJSON4 ?: JSONObject())

            refreshFrequency = try {
                if (!json.isNull("refresh_frequency"))
                    json.getInt("refresh_frequency")
                else
                    null
            } catch (e: JSONException) {
                extras["refresh_frequency"] = e.toString()
                null
            } ?: refreshFrequency

            // This must follow the pickupTime and dropoffTime assignments above. For example,
            // pickup at 10:00 and dropoff at 10:25 gives 25.
            tripDuration = minutesBetween(pickupTime, dropoffTime)

            userMessage = try {
                if (!json.isNull("user_message"))
                    json.getString("user_message")
                else
                    null
            } catch (e: JSONException) {
                extras["user_message"] = e.toString()
                null
            } ?: userMessage

            val tempJSON5 = try {
                if (!json.isNull("bus_profile"))
                    json.getJSONObject("bus_profile")
                else
                    null
            } catch (e: JSONException) {
                extras["bus_profile"] = e.toString()
                null
            }
            busProfile = Vehicle(tempJSON5)

            val tempJSONArray = try {
                if (!json.isNull("trip_map"))
                    json.getJSONArray("trip_map")
                else
                    null
            } catch (e: JSONException) {
                extras["trip_map"] = e.toString()
                null
            }
            // Each entry of trip_map becomes a Node; see parseTripMap for the null and empty
            // cases.
            tripMap = parseTripMap(tempJSONArray)

            val tempJSON6 = try {
                if (!json.isNull("driver_location"))
                    json.getJSONObject("driver_location")
                else
                    null
            } catch (e: JSONException) {
                extras["driver_location"] = e.toString()
                null
            }

            driverLocation = if (tempJSON6 != null) DriverLocation(tempJSON6) else null

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns 0, which tells Android that no file descriptors are written by writeToParcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel carries no field names, so any reader must consume these values in exactly this
     * order and with matching types. Nullable strings and serializables such as
     * referencePickupTimeText are written with null markers.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json.toString())
        dest.writeInt(id)
        dest.writeString(passengerStatus.value)
        dest.writeInt(priority)
        dest.writeInt(capacity)
        dest.writeInt(seats)
        dest.writeString(initialPickupTimeText)
        dest.writeSerializable(initialPickupTime)
        dest.writeString(referencePickupTimeText)
        dest.writeSerializable(referencePickupTime)
        dest.writeSerializable(proposedPickupTime)
        dest.writeSerializable(proposedPickupTime)
        dest.writeInt(pickupWalkingTime)
        dest.writeInt(dropoffWalkingTime)
        dest.writeString(pickupTimeText)
        dest.writeSerializable(pickupTime)
        dest.writeParcelable(pickupNode, flags)
        dest.writeString(dropoffTimeText)
        dest.writeSerializable(dropoffTime)
        dest.writeParcelable(dropoffNode, flags)
        dest.writeInt(dropoffRemainingTime)
        dest.writeParcelable(departurePosition, flags)
        dest.writeParcelable(destinationPosition, flags)
        dest.writeInt(refreshFrequency)
        // A null tripMap is written as a typed list with a null marker, so readers can distinguish
        // it from an empty list.
        dest.writeTypedList(tripMap)
        dest.writeString(userMessage)
        dest.writeInt(tripDuration)
        // writeParcelable accepts null here, since driverLocation and busProfile are nullable.
        dest.writeParcelable(driverLocation, flags)
        dest.writeParcelable(busProfile, flags)
        // Extras are written last as their count, then alternating key and value strings.
        dest.writeInt(extras.size)
        // HashMap iteration order is unspecified, so the pairs may come out in any order. A reader
        // must read the count first, then that many key and value strings.
        for ((key, value) in extras) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable mechanism looks up on the class.
     */
    companion object CREATOR : TripCreator() {
        /**
         * @return minutes between two dates(date1 - date0).
         * */
        fun minutesBetween(date0: Date, date1: Date): Int {
            // Wraps both dates in DateValue and returns the minutes part of the difference. For
            // example, date0 at 09:00 and date1 at 09:45 gives 45, and swapping the arguments
            // reverses the order of subtraction.
            return DurationCalculator.minutesBetween(DateValue(date0), DateValue(date1)).minutes
        }

        /**
         * A null array and an empty array both return null. Each element must be a JSON object for
         * the cast to succeed.
         */
        fun parseTripMap(json: JSONArray?): ArrayList<Node>? {
            if (json != null) {
                val Nodes = ArrayList<Node>()
                val len = json.length()
                for (i in 0 until len) {
                    val jsonPickupNode = json[i] as JSONObject
                    val Node = Node(jsonPickupNode)
                    Nodes.add(Node)
                }
                // An empty result collapses to null, so callers only ever see null or a non-empty
                // list.
                if (!Nodes.isEmpty())
                    return Nodes
            }
            return null
        }
    }

}
