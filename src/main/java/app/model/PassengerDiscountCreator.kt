/*
 * Rebuilds a Ride from a Parcel by reading values in a fixed sequence: a JSON string, the id, two
 * nodes, times and dates, five prices, extra info, three ints, a string map and an array of
 * passenger discounts. The writer must use exactly this order, because any shift misreads every
 * later field. A null from a nullable read leaves the Ride's default in place.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import java.util.Date

class PassengerDiscountCreator:Parcelable.Creator<Ride> {
    override fun createFromParcel(parcel: Parcel): Ride {
        val newRide = Ride()

        parcel.readString()?.let {
            // A null string here leaves json at the Ride's default.
            newRide.json = JSONObject(it) //Json assignment
        }

        val id = parcel.readInt()
        newRide.id = id
        parcel.readParcelable<Node>(Node::class.java.classLoader)?.let {
            newRide.pickupNode = it
        }

        parcel.readParcelable<Node>(Node::class.java.classLoader)?.let {
            newRide.dropoffNode = it
        }

        parcel.readString()?.let {
            newRide.pickupTime = it
        }


        // The writer must put a non-null Date here, because the cast to a non-null Date throws on
        // null.
        newRide.createdAt = parcel.readSerializable() as Date

        parcel.readString()?.let {
            newRide.dropoffTime = it
        }

        // This date is read to keep the parcel position but is not stored
        parcel.readSerializable() as Date

        newRide.price = parcel.readDouble()

        newRide.initialPrice = parcel.readDouble()

        newRide.initialUnitPrice = parcel.readDouble()

        newRide.promoPrice = parcel.readDouble()

        newRide.discount = parcel.readDouble()

        parcel.readParcelable<Promotion>(Promotion::class.java.classLoader)?.let {
            newRide.extraInfo = it
        }

        newRide.rideId = parcel.readInt()

        newRide.rideDuration = parcel.readInt()

        newRide.totalTime = parcel.readInt()

        // Gives the number of key and value string pairs that follow, so 2 means four strings.
        val size = parcel.readInt()
        for (i in 0 until size) {
            val k = parcel.readString() ?: continue
            val v = parcel.readString() ?: continue
            newRide.extras[k] = v
        }

        // Reads a length and then each item through the discount creator, and a null result leaves
        // discountInfo at its default.
        parcel.createTypedArray(PassengerDiscount.CREATOR)?.let {
            newRide.discountInfo = it.toList()
        }

        return newRide
    }


    /**
     * Creates the empty array the Parcelable framework fills when it reads arrays of rides.
     */
    override fun newArray(size: Int): Array<Ride?> {
        return arrayOfNulls(size)
    }
}
