/*
 * A route model with an id, JSON extras, a name, a type and an ordered list of points, parcelled
 * through RouteCreator. writeToParcel writes extras as JSON text, then the id, the name, the
 * type's value string and the points as a typed list; tags are not written. A new Route starts
 * with id -1, an empty name, STANDARD type and no points.
 */
package app.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import app.core.JsonModel;
import runtime.TypeChecks;

public final class Route implements JsonModel {
    public int id;
    public JSONObject extras;
    public String name;
    public RouteType type;
    public final ArrayList points;
    public final HashMap tags;
    public static final RouteCreator CREATOR = new RouteCreator();
    @Override
    public final JSONObject getExtras() {
        return this.extras;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final HashMap getTags() {
        return this.tags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        TypeChecks.checkNotNull(parcel, "parcel");
        parcel.writeString(extras.toString());
        parcel.writeInt(id);
        parcel.writeString(name);
        // The type travels as its value string rather than its name, and RouteCreator resolves it
        // back through EnumLookup.
        parcel.writeString(type.getValue());
        // Written with writeTypedList, so the creator must read the points with readTypedList and
        // LatLng.CREATOR.
        parcel.writeTypedList(points);
    }

    public Route() {
        super();
        tags = new HashMap();
        id = -1;
        extras = new JSONObject();
        name = "";
        type = RouteType.STANDARD;
        points = new ArrayList();
    }
}
