/*
 * Rebuilds a RequirementCategory from a Parcel in a fixed order: JSON, id, name, translation key,
 * order, minimum and maximum unit counts, then travel mode. Any exception is rethrown unchanged
 * through sneakyThrow.
 */
package app.model;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class RouteRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNullParameter(parcel, "parcel");
            RequirementCategory model = new RequirementCategory();
            String jsonStr = parcel.readString();
            if (jsonStr != null) model.setJson(new JSONObject(jsonStr));
            model.setId(parcel.readInt());
            String name = parcel.readString();
            // Null strings skip their setter and keep the model's defaults.
            if (name != null) model.setName(name);
            String label = parcel.readString();
            if (label != null) model.setTranslationKey(label);
            model.setOrder(parcel.readInt());
            model.setMinNbUnits(parcel.readInt());
            model.setMaxNbUnits(parcel.readInt());
            String travelMode = parcel.readString();
            // The mode is stored by constant name. A string that matches no TravelMode2 constant
            // makes valueOf throw IllegalArgumentException, and the partly filled model is
            // discarded.
            if (travelMode != null) model.setType(TravelMode2.valueOf(travelMode));
            return model;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new RequirementCategory[size];
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
