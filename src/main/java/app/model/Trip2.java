/*
 * A trip model: origin and destination nodes, start and end dates, a step count and an ordered
 * list of RouteLeg objects, plus JSON extras and tags. Most helpers scan legs for those whose mode
 * is not walking, taking the first, the last or all of them, and two return the duration of the
 * leg they find. writeToParcel sends id, both nodes, both dates, the step count and legs, which
 * Trip2Creator reads back in that order. A new Trip2 has id and step count -1, empty nodes and
 * legs, and both dates set to its construction time.
 */
package app.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import app.proposals.Dated;
import collections.ListOps;
import runtime.TypeChecks;

public final class Trip2 implements Dated {
    public int tripId;
    public JSONObject extras;
    public final HashMap tags;
    public Node origin;
    public Node destination;
    public Date startDate;
    public Date endDate;
    public int stepCount;
    public ArrayList<RouteLeg> legs;
    public static final Trip2Creator CREATOR = new Trip2Creator();
    @Override
    public final Date getEndDate() {
        return endDate;
    }

    public final Node getFirstLegOrigin() {
        // Takes the departure stop of the first leg whatever its mode, so it can differ from the
        // origin field.
        RouteLeg firstLeg = (RouteLeg) ListOps.first(legs);
        return firstLeg.departureStop;
    }

    @Override
    public final Date getStartDate() {
        return startDate;
    }

    public final RouteLeg findDrivingLeg() {
        // Returns the first leg in list order whose mode is not walking, or null when every leg
        // walks or legs is empty; any non-walking mode qualifies.
        ArrayList arrayList1 = this.legs;
        int i = 0;
        int size = arrayList1.size();
        while (i < size) {
            Object item = arrayList1.get(i);
            i++;
            RouteLeg leg = (RouteLeg) item;
            if (leg.mode != TravelMode.walking) {
                return leg;
            }
        }
        return null;
    }

    public final Node getLastLegDestination() {
        // Arrival stop of the last leg regardless of its mode.
        RouteLeg lastLeg = (RouteLeg) ListOps.last(legs);
        return lastLeg.arrivalStop;
    }

    public final ArrayList listNonWalkingLegs() {
        // Keeps list order; e.g. legs [walk, bus, walk, train] give [bus, train], and an
        // all-walking trip gives an empty list.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = this.legs;
        int i = 0;
        int size = arrayList2.size();
        while (i < size) {
            Object item = arrayList2.get(i);
            i++;
            RouteLeg leg = (RouteLeg) item;
            if (leg.mode != TravelMode.walking) {
                arrayList.add(leg);
            }
        }
        return arrayList;
    }

    /** The legs a trip's tags show, its transit legs (listNonWalkingLegs). */
    public final ArrayList<RouteLeg> tags() {
        return listNonWalkingLegs();
    }

    @Override
    public final JSONObject getExtras() {
        return this.extras;
    }

    @Override
    public final int getId() {
        return this.tripId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Integer firstNonWalkingValue() {
        Object obj;
        // Scans from the end, so this finds the last non-walking leg in list order; e.g. for
        // [walk, bus 12, train 30, walk] it returns 30.
        Iterator it = ListOps.reversed(this.legs).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            RouteLeg leg = (RouteLeg) next;
            if (leg.mode != TravelMode.walking) {
                obj = next;
                break;
            }
        }
        RouteLeg leg = (RouteLeg) obj;
        // The int duration is boxed so null can be returned when no leg matched, including for an
        // empty legs list.
        return (leg != null ? leg.durationMinutes : null);
    }

    public final Integer firstNonWalkingValueOrNull() {
        Object obj = null;
        // Scans from the start, so for [walk, bus 12, train 30, walk] this returns 12, and null
        // when no leg is non-walking.
        Iterator it = this.legs.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            RouteLeg leg = (RouteLeg) next;
            if (leg.mode != TravelMode.walking) {
                obj = next;
                break;
            }
        }
        RouteLeg leg = (RouteLeg) obj;
        return (leg != null ? leg.durationMinutes : null);
    }

    @Override
    public final Node getDestination() {
        return destination;
    }

    @Override
    public final HashMap getTags() {
        return this.tags;
    }

    @Override
    public final Node getOrigin() {
        return origin;
    }

    /**
     * The write order here must match Trip2Creator's read order exactly; extras and tags are not
     * written, so they do not survive a parcel round trip.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        TypeChecks.checkNotNull(parcel, "parcel");
        parcel.writeInt(tripId);
        // writeParcelable also records each node's class, so the reader needs readParcelable with
        // a suitable class loader; a null node is written as null.
        parcel.writeParcelable(origin, i);
        parcel.writeParcelable(destination, i);
        // Both dates go through Java serialization and must be read back with readSerializable in
        // the same order, start then end.
        parcel.writeSerializable(startDate);
        parcel.writeSerializable(endDate);
        parcel.writeInt(stepCount);
        // Each RouteLeg writes its own fields through its writeToParcel, so the leg layout is set
        // there, not here.
        parcel.writeTypedList(legs);
    }

    public Trip2() {
        super();
        tripId = -1;
        extras = new JSONObject();
        tags = new HashMap();
        origin = new Node();
        destination = new Node();
        // new Date() takes the current time, so an unparcelled trip starts and ends at the moment
        // it was built.
        startDate = new Date();
        endDate = new Date();
        stepCount = -1;
        legs = new ArrayList();
    }
}
