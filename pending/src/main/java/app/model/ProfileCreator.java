package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

import runtime.TypeChecks;

/**
 * Rebuilds a CustomerProfile; the field order must match its writer exactly.
 */
public final class ProfileCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNull(parcel, "parcel");
            // The last argument is passed to the constructor as it stands, before every field is
            // overwritten from the parcel.
            CustomerProfile customerProfile = new CustomerProfile(0, 0, null, null, 262143);
            String source = parcel.readString();
            if (source != null) {
                String value = source;
                customerProfile.json = new JSONObject(value);
            }

            customerProfile.id = parcel.readInt();
            customerProfile.customerProfileId = parcel.readInt();
            String uuid = parcel.readString();
            if (uuid != null) {
                String value = uuid;
                customerProfile.uuid = value;
            }

            String firstName = parcel.readString();
            if (firstName != null) {
                String value = firstName;
                customerProfile.firstName = value;
            }

            String lastName = parcel.readString();
            if (lastName != null) {
                String value1 = lastName;
                customerProfile.lastName = value1;
            }

            String fullName = parcel.readString();
            if (fullName != null) {
                String value2 = fullName;
                customerProfile.fullName = value2;
            }

            String email = parcel.readString();
            if (email != null) {
                String value3 = email;
                customerProfile.email = value3;
            }

            String phoneNumber = parcel.readString();
            if (phoneNumber != null) {
                String value4 = phoneNumber;
                customerProfile.phoneNumber = value4;
            }

            customerProfile.ageSegment = parcel.readInt();
            customerProfile.discountOffer = parcel.readInt();
            // The impairment types are stored as a count followed by that many ints; a negative
            // count makes new ArrayList throw.
            int readInt = parcel.readInt();
            ArrayList result = new ArrayList(readInt);
            int iz = 0;

            while (iz < readInt) {
                iz++;
                result.add(Integer.valueOf(parcel.readInt()));
            }
            customerProfile.impairmentTypes = result;
            // Unlike the contact and payment flags, this one is true for any non-zero byte.
            customerProfile.isCustomer = parcel.readByte() != 0;
            // Requirements are derived from the JSON only after every field has been read, so this
            // call must stay last.
            customerProfile.parseRequirements(customerProfile.json);
            return customerProfile;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new CustomerProfile[size];
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
