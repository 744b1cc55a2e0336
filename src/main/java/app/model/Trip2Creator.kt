/*
 * Rebuilds a Trip2 from a parcel, reading fields one by one into a fresh instance.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import collections.Arrays2
import app.util.ViewExtensions
import java.util.Date

class Trip2Creator : Parcelable.Creator<Trip2> {

    override fun createFromParcel(parcel : Parcel): Trip2 {
        val trip = Trip2()

        // Reads must follow the writer's field order exactly; a null origin, destination or legs
        // array keeps the Trip2() default.
        trip.tripId = parcel.readInt()
        // Node's class loader lets the parcel find Node's creator when it rebuilds the nested
        // object.
        trip.origin = parcel.readParcelable(Node::class.java.classLoader) ?: trip.origin
        trip.destination = parcel.readParcelable(Node::class.java.classLoader) ?: trip.destination
        // A null date in the parcel makes this cast throw.
        trip.startDate = parcel.readSerializable() as Date
        trip.endDate = parcel.readSerializable() as Date
        trip.stepCount = parcel.readInt()
        // Each element is rebuilt with RouteLeg.CREATOR, and the array passes through
        // Arrays2.toList and ViewExtensions.copyList before it becomes legs.
        trip.legs = parcel.createTypedArray(RouteLeg.CREATOR)?.let { ViewExtensions.copyList(Arrays2.toList(it)) } ?: trip.legs

        return trip
    }

    override fun newArray(size: Int): Array<Trip2?> {
        // Returns an array of nulls of the given size, which Parcelable.Creator needs when a
        // parcel holds arrays of Trip2.
        return arrayOfNulls(size)
    }
}
