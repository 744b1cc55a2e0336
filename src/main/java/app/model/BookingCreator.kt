/*
 * Rebuilds a Booking from a Parcel by reading its fields in a fixed order, which must mirror the
 * order they were written in, since one shifted read misaligns every later field. A string or
 * nested parcelable read as null leaves the Booking's default in place. The dates are cast
 * directly, and errors follow as a count plus string pairs.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import lookup.EnumLookup
import java.util.Date
import org.json.JSONObject

class BookingCreator : Parcelable.Creator<Booking> {
    override fun createFromParcel(source: Parcel): Booking {
        val booking = Booking()
        // The JSON snapshot arrives as text and is parsed back into a JSONObject; a null string
        // keeps the default json.
        source.readString()?.let {
            booking.json = JSONObject(it)
        }
        booking.id = source.readInt()
        source.readString()?.let {
            // The status travels as its string value and is mapped back to a PassengerStatus
            // constant through EnumLookup.
            booking.passengerStatus = EnumLookup.findByValue(PassengerStatus.values(), it)
        }
        booking.priority = source.readInt()
        booking.rating = source.readInt()
        booking.revision = source.readInt()
        source.readParcelable<Node>(Node::class.java.classLoader)?.let {
            booking.pickupLocation = it
        }
        source.readString()?.let {
            booking.pickupTime = it
        }
        // Each Date slot is cast without a null check, so the stream must hold a non-null Date at
        // every one of these positions.
        booking.pickupDate = source.readSerializable() as Date
        source.readString()?.let {
            booking.initialPickupTime = it
        }
        booking.initialPickupDate = source.readSerializable() as Date
        booking.pickupWalkingTime = source.readInt()
        source.readParcelable<Node>(Node::class.java.classLoader)?.let {
            booking.dropoffLocation = it
        }
        source.readString()?.let {
            booking.dropoffTime = it
        }
        booking.dropoffDate = source.readSerializable() as Date
        booking.dropoffWalkingTime = source.readInt()
        booking.proposedPickupDate = source.readSerializable() as Date
        booking.proposedDropoffDate = source.readSerializable() as Date
        source.readString()?.let {
            booking.status = EnumLookup.findByValue(BookingStatus.values(), it)
        }
        // Unlike the other parcelables, feedback is assigned directly: the writer always writes one.
        booking.feedback = source.readParcelable<Feedback>(Feedback::class.java.classLoader)!!
        source.readParcelable<Place>(Place::class.java.classLoader)?.let {
            booking.departurePosition = it
        }
        source.readParcelable<Place>(Place::class.java.classLoader)?.let {
            booking.destinationPosition = it
        }

        source.readParcelable<Payment>(Payment::class.java.classLoader)?.let {
            booking.payment = it
        }

        source.readParcelable<Vehicle>(Vehicle::class.java.classLoader)?.let {
            booking.busProfile = it
        }
        booking.travelMinutes = source.readInt()
        // errors are stored as a count followed by key/value string pairs
        val nb = source.readInt()
        // With nb = 2 this loop consumes four strings in the order key, value, key, value.
        for (i in 0 until nb) {
            source.readString()?.let { key ->
                source.readString()?.let {
                    booking.errors[key] = it
                }
            }
        }
        source.readString()?.let {
            booking.comment = it
        }

        return booking
    }

    /**
     * For size 3 this returns an array of three null slots.
     */
    override fun newArray(size: Int): Array<Booking?> = arrayOfNulls(size)
}
