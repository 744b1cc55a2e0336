/*
 * Holds a synced state bundle of raw JSON, a revision number, nested settings, profile, ride and
 * feedback models, a sync status, a typed item list and string extras, and writes it to a Parcel.
 * writeToParcel emits the JSON as text, the revision, four parcelables, the status value string,
 * the typed list, then the extras count and pairs, and the reading side must follow that order.
 */
package app.contact;

import android.os.Parcel;

import runtime.TypeChecks;

import app.payment.model.JsonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SyncState implements JsonModel {
    public JSONObject json = new JSONObject();

    public int revision = -1;

    public final java.util.HashMap extras = new HashMap();

    public AppContactInfo settings = new AppContactInfo();

    public UserProfile profile = new UserProfile();

    public RideConfig preferences = new RideConfig();

    public FeedbackSettings options = new FeedbackSettings();

    public SearchPoint syncStatus = SearchPoint.UP_TO_DATE;

    public List items = new ArrayList();

    @Override
    public JSONObject getJson() {
        return this.json;
    }

    @Override
    public int getRevision() {
        return this.revision;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public java.util.HashMap getExtras() {
        return this.extras;
    }

    @Override
    public void writeToParcel(Parcel parcel, int context) {
        TypeChecks.checkNotNullParameter(parcel, "parcel");
        // json must not be null here, since it is written as text via toString; it starts as an
        // empty object.
        parcel.writeString(this.json.toString());
        parcel.writeInt(this.revision);
        parcel.writeParcelable(this.settings, context);
        parcel.writeParcelable(this.profile, context);
        parcel.writeParcelable(this.preferences, context);
        parcel.writeParcelable(this.options, context);
        parcel.writeString(this.syncStatus.getValue());
        // writeTypedList writes each element through its own writeToParcel, so items must hold
        // Parcelable objects; a null list is written as length -1.
        parcel.writeTypedList(this.items);
        // Extras are written as key/value string pairs after their count.
        parcel.writeInt(this.extras.size());
        Iterator iterator = this.extras.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys and values are cast to String, so any non-String entry in extras throws
            // ClassCastException here.
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }

    public static final BookingRatingClickListener CREATOR = new BookingRatingClickListener();
}
