/*
 * Rebuilds a RouteLeg from a parcel: an id, departure and arrival nodes, a duration in minutes,
 * and a nested Address2 passed to setLine. Nested objects are read with readParcelable and
 * assigned only when non-null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.TypeChecks;

public final class TripLegCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        TypeChecks.checkNotNull(parcel, "parcel");
        RouteLeg routeLeg = new RouteLeg();
        routeLeg.setId(parcel.readInt());
        // readParcelable returns null when null was written, and then departureStop keeps the
        // constructor's value.
        Node departureStop = (Node) parcel.readParcelable(Node.class.getClassLoader());
        if (departureStop != null) {
            Node value4 = departureStop;
            routeLeg.departureStop = value4;
        }

        Node arrivalStop = (Node) parcel.readParcelable(Node.class.getClassLoader());
        if (arrivalStop != null) {
            Node value3 = arrivalStop;
            routeLeg.arrivalStop = value3;
        }

        // Duration sits between the two nodes and the line, so the writer must place its int
        // exactly there.
        routeLeg.durationMinutes = parcel.readInt();
        Address2 line = (Address2) parcel.readParcelable(Node.class.getClassLoader());
        if (line != null) {
            Address2 value2 = line;
            // setLine is called only for a non-null line, so a null written here leaves the leg's
            // existing line.
            routeLeg.setLine(value2);
        }

        return routeLeg;
    }

    @Override
    public final Object[] newArray(int size) {
        return new RouteLeg[size];
    }
}
