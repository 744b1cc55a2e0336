/*
 * Rebuilds a Motive from a parcel: an optional JSON string first, then a nested FormField
 * parcelable that FormField's creator reads.
 */
package app.form;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class MotiveCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNull(parcel, "parcel");
            Motive idRequest = new Motive();
            String raw_json = parcel.readString();
            // A null string skips setJson, so whatever Motive's constructor set stays in place.
            // Invalid JSON throws, and the catch rethrows it as is.
            if (raw_json != null) {
                idRequest.setJson(new JSONObject(raw_json));
            }
            // The nested FormField is loaded with FormField's class loader. A null result leaves
            // the field unset instead of passing null to setField.
            FormField userParameter = (FormField) parcel.readParcelable(FormField.class.getClassLoader());
            if (userParameter != null) {
                idRequest.setField(userParameter);
            }
            return idRequest;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new Motive[i];
    }

    // Passes checked exceptions through without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
