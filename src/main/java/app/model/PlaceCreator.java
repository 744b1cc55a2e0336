/*
 * Rebuilds a Node from a parcel: a JSON source, an id, name and territory-key strings, a nested
 * Place, and then a count-prefixed run of key/message pairs added to the node's errors map. Null
 * values leave the constructor's defaults in place, and JSON parse errors escape through rethrow
 * unwrapped.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import runtime.TypeChecks;

public final class PlaceCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNull(parcel, "parcel");
            Node node = new Node();
            String source = parcel.readString();
            if (source != null) {
                String value = source;
                // A malformed source string throws JSONException here, before the id or any later
                // field is read.
                node.json = new JSONObject(value);
            }

            node.id = parcel.readInt();
            String name = parcel.readString();
            if (name != null) {
                String value = name;
                node.name = value;
            }

            String territoryKey = parcel.readString();
            if (territoryKey != null) {
                String value = territoryKey;
                node.territoryKey = value;
            }

            // Place's class loader is given so readParcelable can find the nested class; a null
            // result keeps the existing position.
            Place place = (Place) parcel.readParcelable(Place.class.getClassLoader());
            if (place != null) {
                Place value1 = place;
                node.position = value1;
            }

            int readInt = parcel.readInt();
            int iz = 0;

            // Count-driven: e.g. a count of 2 with no nulls reads four strings and adds two
            // errors, while a null key makes that entry use only one string.
            while (iz < readInt) {
                iz++;
                String key = parcel.readString();
                if (key != null) {
                    String value2 = key;
                    String message = parcel.readString();
                    if (message != null) {
                        // A repeated key replaces the earlier message in errors.
                        node.errors.put(value2, message);
                    }
                }
            }
            return node;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Node[size];
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
