/*
 * Maps a booking record from a JSON object into typed fields and flattens it into an Android
 * Parcel. The JSON constructor reads each key through readField, passing the shared errors map on
 * every call. It falls back to a default whenever a read yields null, turns time strings into
 * Dates with ViewBinder.parseDate, and wraps nested objects in Node, Place, Feedback, Payment and
 * Vehicle. It then derives travelMinutes from the parsed pickup and dropoff dates. writeToParcel
 * emits fields in a fixed order, and CREATOR hands reconstruction to BookingCreator, which must
 * consume them in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.util.DateValue
import app.util.DurationCalculator
import app.util.ViewBinder
import java.util.Date
import java.util.HashMap
import lookup.EnumLookup
import org.json.JSONException
import org.json.JSONObject

class Booking() : JsonModel, Parcelable {
    /**
     * Keeps the exact object given to the JSON constructor, and writeToParcel sends it first as a
     * string. The no-argument constructor leaves it empty.
     */
    override var json = JSONObject()

    /**
     * Stays -1 when the JSON has no usable "id", so -1 marks a booking without a server id.
     */
    override var id : Int = -1
    var passengerStatus: PassengerStatus =
        PassengerStatus.INITIAL

    var priority: Int = 0
    var rating: Int = 0
    var revision: Int = 0

    var pickupLocation : Node = Node()
    var pickupTime : String = ""
    var pickupDate : Date = Date()
    var initialPickupTime: String = ""
    var initialPickupDate: Date = Date()
    /**
     * -1 is the default kept when "pickup_walking_time" is absent. dropoffWalkingTime uses the
     * same convention.
     */
    var pickupWalkingTime : Int = -1
    var dropoffLocation : Node = Node()
    var dropoffTime : String = ""
    var dropoffDate : Date = Date()
    var dropoffWalkingTime : Int = -1

    var proposedPickupTime : String = ""
    var proposedPickupDate : Date = Date()
    var proposedDropoffTime : String = ""
    var proposedDropoffDate : Date = Date()

    //status and other variables
    var status: BookingStatus =
        BookingStatus.INITIAL
    var feedback : Feedback = Feedback()

    //position related variables
    var departurePosition : Place = Place()
    var destinationPosition : Place = Place()

    var payment : Payment = Payment()
    @JvmField var busProfile : Vehicle = Vehicle()


    /**
     * -1 until the JSON constructor computes it from pickupDate and dropoffDate.
     */
    var travelMinutes : Int = -1

    /**
     * Collects whatever readField records while parsing. It is serialized into the parcel as a
     * count followed by key/value pairs.
     */
    override val errors: HashMap<String, String> = HashMap()

    var comment: String = ""

    /**
     * Wraps both dates in DateValue and returns the minutes field of
     * DurationCalculator.minutesBetween.
     */
    private fun durationMinutes(start: Date, end: Date): Int {
        return DurationCalculator.minutesBetween(
            DateValue(start),
            DateValue(end)
        ).minutes
    }

    /**
     * Each field is read in turn, so a later key depends on nothing but the earlier reads that
     * feed it, such as the Dates parsed from the time strings.
     */
    constructor(json: JSONObject) : this() {
        this.json = json
        try {
            this.id = readField(json, "id", errors) ?: -1
            // missing status falls back to the INITIAL key before the lookup
            val passengerStatusKey = readField<String>(json, "passenger_status", errors)
                ?: PassengerStatus.INITIAL.name
            // For example, a missing "passenger_status" becomes the string "INITIAL", and that
            // string is looked up among the PassengerStatus values. The result is then cast.
            this.passengerStatus =
                EnumLookup.findByValue(PassengerStatus.values(), passengerStatusKey) as PassengerStatus

            this.pickupLocation =
                Node(readField(json, "pickup_node", errors) ?: JSONObject())
            this.pickupTime = readField(json, "pickup_time", errors) ?: this.pickupTime
            // Parses whatever pickupTime holds after the fallback, which is the empty default
            // string when the key is absent.
            this.pickupDate = ViewBinder.parseDate(this.pickupTime)

            this.initialPickupTime = readField(json, "initial_pickup_time", errors) ?: this.initialPickupTime
            this.initialPickupDate = ViewBinder.parseDate(this.initialPickupTime)

            this.pickupWalkingTime = readField(json, "pickup_walking_time", errors) ?: this.pickupWalkingTime
            this.dropoffLocation =
                Node(readField(json, "dropoff_node", errors) ?: JSONObject())
            this.dropoffTime = readField(json, "dropoff_time", errors) ?: this.dropoffTime
            this.dropoffDate = ViewBinder.parseDate(this.dropoffTime)

            this.dropoffWalkingTime = readField(json, "dropoff_walking_time", errors) ?: this.dropoffWalkingTime
            this.proposedPickupTime = readField(json, "proposed_pickup_time", errors) ?: this.proposedPickupTime
            this.proposedPickupDate = ViewBinder.parseDate(this.proposedPickupTime)

            this.proposedDropoffTime = readField(json, "proposed_dropoff_time", errors) ?: this.proposedDropoffTime
            this.proposedDropoffDate = ViewBinder.parseDate(this.proposedDropoffTime)

            val statusKey = readField<String>(json, "status", errors)
                ?: BookingStatus.INITIAL.name
            this.status = EnumLookup.findByValue(BookingStatus.values(), statusKey) as BookingStatus

            this.feedback = Feedback(readField(json, "user_feedback", errors) ?: JSONObject())

            this.departurePosition = Place(readField(json, "departure_position", errors) ?: JSONObject())
            this.destinationPosition =
                Place(readField(json, "destination_position", errors) ?: JSONObject())

            this.payment = Payment(readField(json, "payment", errors) ?: JSONObject())
            this.busProfile = Vehicle(readField(json, "bus_profile", errors) ?: JSONObject())

            // Must stay after pickupDate and dropoffDate are parsed, since it reads both.
            this.travelMinutes = durationMinutes(this.pickupDate, this.dropoffDate)

            this.comment = readField(json, "comment", errors) ?: ""
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel data carries no field names, so any reordering, insertion or removal here must be
     * matched on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.json.toString())
        parcel.writeInt(this.id)
        // Enums are written by their value string rather than by ordinal.
        parcel.writeString(this.passengerStatus.value)
        parcel.writeInt(this.priority)
        parcel.writeInt(this.rating)
        parcel.writeInt(this.revision)
        parcel.writeParcelable(this.pickupLocation, flags)
        parcel.writeString(this.pickupTime)
        parcel.writeSerializable(this.pickupDate)
        parcel.writeString(this.initialPickupTime)
        parcel.writeSerializable(this.initialPickupDate)
        parcel.writeInt(this.pickupWalkingTime)
        parcel.writeParcelable(this.dropoffLocation, flags)
        parcel.writeString(this.dropoffTime)
        parcel.writeSerializable(this.dropoffDate)
        parcel.writeInt(this.dropoffWalkingTime)
        parcel.writeSerializable(this.proposedPickupDate)
        parcel.writeSerializable(this.proposedDropoffDate)
        parcel.writeString(this.status.value)
        parcel.writeParcelable(this.feedback, flags)
        parcel.writeParcelable(this.departurePosition, flags)
        parcel.writeParcelable(this.destinationPosition, flags)
        parcel.writeParcelable(this.payment, flags)
        parcel.writeParcelable(this.busProfile, flags)
        parcel.writeInt(this.travelMinutes)
        // The errors map is written as its count, then key/value strings.
        parcel.writeInt(this.errors.size)
        for ((key, value) in this.errors) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(this.comment)
    }

    /**
     * Both methods build a new BookingCreator on each call and delegate to it. createFromParcel
     * casts its result to Booking.
     */
    companion object CREATOR : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel): Booking {
            return BookingCreator().createFromParcel(parcel) as Booking
        }

        override fun newArray(size: Int): Array<out Booking?> {
            return BookingCreator().newArray(size)
        }
    }
}
