/*
 * Rebuilds a UserPaymentMethod from a Parcel by reading an optional JSON string, a byte that
 * becomes the enabled flag, and then the max seats int, in that order. Errors, including malformed
 * JSON, are rethrown unchanged through sneakyThrow.
 */
package app.payment.model;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class UserPaymentMethodCreator implements Parcelable.Creator<UserPaymentMethod> {

    @Override
    public final UserPaymentMethod createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNullParameter(parcel, "parcel");
            UserPaymentMethod userPaymentMethod = new UserPaymentMethod();
            String string = parcel.readString();
            if (string != null) {
                userPaymentMethod.setJson(new JSONObject(string));
            }
            boolean isDefault = true;
            // Only a zero byte gives false; any other value, such as 1 or -1, leaves the flag
            // true.
            if (parcel.readByte() == 0) {
                isDefault = false;
            }
            userPaymentMethod.setEnabled(isDefault);
            userPaymentMethod.setMaxSeats(parcel.readInt());
            return userPaymentMethod;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final UserPaymentMethod[] newArray(int size) {
        return new UserPaymentMethod[size];
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable, and the declared return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
