/*
 * Rebuilds a Feedback from a Parcel. It reads a JSON string, driver and service ratings, a
 * cancellation reason and a comment, in that order, which must match the order used when the
 * Feedback is written.
 */
package app.model;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNullParameter(parcel, "parcel");
            Feedback model = new Feedback();
            String jsonStr = parcel.readString();
            // Each null string leaves its field at the default. Malformed JSON throws
            // JSONException, which sneakyThrow passes on unchecked.
            if (jsonStr != null) model.json = new JSONObject(jsonStr);
            model.setDriverRating(parcel.readInt());
            model.setServiceRating(parcel.readInt());
            String cancelReason = parcel.readString();
            if (cancelReason != null) model.setCancellationReason(cancelReason);
            String feedback = parcel.readString();
            if (feedback != null) model.setComment(feedback);
            return model;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the method
            // end without returning a value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feedback[size];
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
