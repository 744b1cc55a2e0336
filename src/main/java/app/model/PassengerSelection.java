/*
 * Holds one passenger-type choice with a count, a maximum and a selected flag. Its JSON and extras
 * map are exposed through JsonModel. It writes itself to a Parcel, and PassengerSelectionCreator
 * reads it back in the same field order.
 */
package app.model;

import android.os.Parcel;

import java.util.HashMap;

import org.json.JSONObject;

import runtime.TypeChecks;

import base.JsonModel;

public final class PassengerSelection implements JsonModel {
    public static final PassengerSelectionCreator CREATOR = new PassengerSelectionCreator();
    public int count;
    public final HashMap extras;
    public JSONObject json;
    public int maxCount;
    public String passengerTypeDisplay;
    public boolean selected;
    /**
     * id and order stay at -1 until they are set.
     */
    public int id = -1;
    public int order = -1;

    public PassengerSelection() {
        json = new JSONObject();
        extras = new HashMap();
    }

    @Override
    public final HashMap getExtras() {
        return extras;
    }

    @Override
    public final JSONObject getJson() {
        return json;
    }

    /**
     * Throws an uninitialized-property exception while passengerTypeDisplay is null, so
     * writeToParcel also fails on such an instance.
     */
    public final String getPassengerTypeDisplay() {
        String str = passengerTypeDisplay;
        if (str != null) {
            return str;
        }
        TypeChecks.throwUninitializedPropertyAccessException("passengerTypeDisplay");
        throw null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        TypeChecks.checkNotNullParameter(parcel, "parcel");
        // The order must match createFromParcel: id, order, display text, count, maxCount, then
        // selected as a 1 or 0 byte. json and extras are not written.
        parcel.writeInt(getId());
        parcel.writeInt(order);
        parcel.writeString(getPassengerTypeDisplay());
        parcel.writeInt(count);
        parcel.writeInt(maxCount);
        parcel.writeByte((byte) (selected ? 1 : 0));
    }
}
