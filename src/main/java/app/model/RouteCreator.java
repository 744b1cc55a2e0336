/*
 * Reads a Route back in Route.writeToParcel's order: the JSON extras, the id, the name, a type
 * value string resolved to a RouteType, and the LatLng points. Null strings keep the constructor's
 * defaults, such as STANDARD for the type, and JSON parse errors escape through rethrow unwrapped.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import org.json.JSONObject;

import app.core.EnumConstant;
import lookup.EnumLookup;
import runtime.TypeChecks;

public final class RouteCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNull(parcel, "parcel");
            Route gtfsRoute = new Route();
            String source = parcel.readString();
            if (source != null) {
                String value = source;
                gtfsRoute.extras = new JSONObject(value);
            }

            gtfsRoute.id = parcel.readInt();
            String name = parcel.readString();
            if (name != null) {
                String value = name;
                gtfsRoute.name = value;
            }

            String typeName = parcel.readString();
            if (typeName != null) {
                String value = typeName;
                RouteType[] values = (RouteType[]) RouteType.values();
                // The lookup is given every RouteType constant and the raw value string written by
                // Route.writeToParcel.
                RouteType routeType = (RouteType) EnumLookup.findByValue((EnumConstant[]) values, value);
                gtfsRoute.type = routeType;
            }

            List list = (List) gtfsRoute.points;
            // readTypedList fills the Route's own points list in place; the cast changes only the
            // static type, and points is final so it could not be replaced anyway.
            parcel.readTypedList(list, LatLng.CREATOR);
            return gtfsRoute;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Route[size];
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as it is; the RuntimeException return
        // type only exists for the throw rethrow(...) form.
        throw (T) thrown;
    }
}
