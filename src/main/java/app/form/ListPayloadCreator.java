package app.form;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.json.JSONObject;

public final class ListPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The try passes checked exceptions from JSON parsing out unchanged through rethrow.
        try {
            TypeChecks.checkNotNull(parcel, "parcel");
            PaymentMethodInfo paymentMethod = new PaymentMethodInfo();
            // Read order is json, users, then searchRequest, and must match the writer. A null
            // string leaves the default json in place.
            String raw_json = parcel.readString();
            if (raw_json != null) {
                paymentMethod.json = new JSONObject(raw_json);
            }
            // users comes back through Option's creator, as writeTypedList wrote it; the Motive is
            // read with its own class's loader, and a null result is assigned as is.
            paymentMethod.setUsers(parcel.createTypedArrayList(Option.CREATOR));
            paymentMethod.setSearchRequest((Motive) parcel.readParcelable(Motive.class.getClassLoader()));
            return paymentMethod;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new PaymentMethodInfo[i];
    }

    // Passes checked exceptions through without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
