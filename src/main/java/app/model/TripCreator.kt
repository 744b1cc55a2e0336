/*
 * Rebuilds a Trip from a Parcel by reading its fields one after another, so the order and types of
 * the reads must match how the Trip was written, or every later field is misread. Optional strings
 * and parcelables replace the Trip's defaults only when they read back non-null. The extras map
 * comes last, as a count followed by key and value strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import lookup.EnumLookup
import java.util.Date

open class TripCreator : Parcelable.Creator<Trip> {

    override fun createFromParcel(parcel: Parcel): Trip {
        val obj = Trip()
        // The first string is the raw JSON, parsed back into an object when present.
        parcel.readString()?.let { obj.json = JSONObject(it) }
        obj.id = parcel.readInt()
        parcel.readString()?.let { obj.passengerStatus = EnumLookup.findByValue(PassengerStatus.values(), it) }
        obj.priority = parcel.readInt()
        obj.capacity = parcel.readInt()
        obj.seats = parcel.readInt()
        parcel.readString()?.let { obj.initialPickupTimeText = it }
        obj.initialPickupTime = parcel.readSerializable() as Date
        // The reference pickup text and date are written even when null.
        obj.referencePickupTimeText = parcel.readString()
        obj.referencePickupTime = parcel.readSerializable() as Date?

        // The writer puts the proposed pickup date twice.
        obj.proposedPickupTime = parcel.readSerializable() as Date?

        obj.proposedPickupTime = parcel.readSerializable() as Date?

        obj.pickupWalkingTime = parcel.readInt()
        obj.dropoffWalkingTime = parcel.readInt()
        obj.pickupTimeText = parcel.readString()
        obj.pickupTime = parcel.readSerializable() as Date
        parcel.readParcelable<Node>(Node::class.java.classLoader)?.let { obj.pickupNode = it }
        obj.dropoffTimeText = parcel.readString()
        obj.dropoffTime = parcel.readSerializable() as Date
        parcel.readParcelable<Node>(Node::class.java.classLoader)?.let { obj.dropoffNode = it }
        obj.dropoffRemainingTime = parcel.readInt()
        parcel.readParcelable<Place>(Place::class.java.classLoader)?.let { obj.departurePosition = it }
        parcel.readParcelable<Place>(Place::class.java.classLoader)?.let { obj.destinationPosition = it }
        obj.refreshFrequency = parcel.readInt()
        // A list written as null reads back as null rather than as an empty list.
        obj.tripMap = parcel.createTypedArrayList(Node.CREATOR) as ArrayList<Node>?
        parcel.readString()?.let { obj.userMessage = it }
        obj.tripDuration = parcel.readInt()
        obj.driverLocation = parcel.readParcelable<DriverLocation>(DriverLocation::class.java.classLoader)
        obj.busProfile    = parcel.readParcelable<Vehicle>(Vehicle::class.java.classLoader)

        // Each of the extrasSize entries is a key string followed by a value string, and an entry
        // whose key or value is null is not put into extras; for example, a count of 2 followed by
        // "a", "1", "b", "2" gives extras {a=1, b=2}.
        var extrasSize = parcel.readInt()
        for(i in 0 until extrasSize) {
            var key = parcel.readString()
            if(key != null) {
                var value = parcel.readString()
                if(value != null) {
                    obj.extras.set(key, value)
                }
            }
        }

        return obj
    }

    /**
     * Creates the empty array Android fills when unparcelling an array of trips.
     */
    override fun newArray(size: Int): Array<Trip?> {
        return arrayOfNulls(size)
    }
}
