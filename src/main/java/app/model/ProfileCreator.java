/*
 * Rebuilds a CustomerProfile from a parcel: a JSON source, two ids, six optional strings,
 * age-segment and discount-offer ints, a count-prefixed list of impairment-type ints and a
 * customer flag byte. Once all fields are read it calls parseRequirements on the parcelled JSON,
 * so data derived from requirements comes from the JSON, not from the parcel. Checked exceptions
 * leave through rethrow unwrapped.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

import runtime.TypeChecks;

public final class ProfileCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNull(parcel, "parcel");
            // Every field of the new profile is then overwritten from the parcel.
            CustomerProfile customerProfile = new CustomerProfile();
            String source = parcel.readString();
            if (source != null) {
                String value = source;
                customerProfile.json = new JSONObject(value);
            }

            // id is assigned directly while the profile id goes through its setter; both are plain
            // int reads with no null marker.
            customerProfile.id = parcel.readInt();
            customerProfile.setCustomerProfileId(parcel.readInt());
            String uuid = parcel.readString();
            if (uuid != null) {
                String value = uuid;
                customerProfile.setUuid(value);
            }

            String firstName = parcel.readString();
            if (firstName != null) {
                String value = firstName;
                customerProfile.setFirstName(value);
            }

            String lastName = parcel.readString();
            if (lastName != null) {
                String value1 = lastName;
                customerProfile.setLastName(value1);
            }

            String fullName = parcel.readString();
            if (fullName != null) {
                String value2 = fullName;
                customerProfile.setFullName(value2);
            }

            String email = parcel.readString();
            if (email != null) {
                String value3 = email;
                customerProfile.setEmail(value3);
            }

            String phoneNumber = parcel.readString();
            if (phoneNumber != null) {
                String value4 = phoneNumber;
                customerProfile.setPhoneNumber(value4);
            }

            // Age segment and discount offer are two raw ints in this order; swapping them on the
            // writing side would swap the values.
            customerProfile.setAgeSegment(parcel.readInt());
            customerProfile.setDiscountOffer(parcel.readInt());
            int readInt = parcel.readInt();
            // The count sizes the list up front; e.g. a count of 3 reads three ints into a list of
            // three Integers. A negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            ArrayList result = new ArrayList(readInt);
            int iz = 0;

            while (iz < readInt) {
                iz++;
                result.add(Integer.valueOf(parcel.readInt()));
            }
            // The list is set even when the count is 0, which then gives an empty list.
            customerProfile.setImpairmentTypes(result);
            // Like the contact and discount flags, this one is true for any non-zero byte.
            customerProfile.setCustomer(parcel.readByte() != 0);
            // Runs last so it sees the json replaced from the parcel; when the source string was
            // null it gets whatever json the constructor left.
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
        // The erased cast rethrows the original throwable as it is; the RuntimeException return
        // type only exists for the throw rethrow(...) form.
        throw (T) thrown;
    }
}
