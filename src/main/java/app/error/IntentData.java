/*
 * Holds four nullable strings, carries them across parcels in a fixed order, and compares by value
 * over all four.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** The payment intent a 3-D Secure challenge is for: its client secret, source and keys. */
public final class IntentData implements Parcelable {
    public static final Parcelable.Creator<IntentData> CREATOR = new Parcelable.Creator<IntentData>() {
        @Override
        public IntentData createFromParcel(Parcel parcel) {
            // Reads the strings in the exact order writeToParcel writes them; reordering either
            // side silently swaps fields between the two.
            return new IntentData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public IntentData[] newArray(int size) {
            // The array comes back filled with nulls; the framework fills it.
            return new IntentData[size];
        }
    };

    public final String clientSecret;
    public final String sourceId;
    public final String publishableKey;
    public final String accountId;

    public IntentData(String clientSecret, String sourceId, String publishableKey, String accountId) {
        this.clientSecret = clientSecret;
        this.sourceId = sourceId;
        this.publishableKey = publishableKey;
        this.accountId = accountId;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.clientSecret);
        parcel.writeString(this.sourceId);
        parcel.writeString(this.publishableKey);
        parcel.writeString(this.accountId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntentData)) {
            return false;
        }
        IntentData other = (IntentData) obj;
        // Objects.equals treats two null fields as equal, so instances with the same four strings,
        // nulls included, are equal. Objects.hash in hashCode then gives them the same hash.
        return Objects.equals(this.clientSecret, other.clientSecret) && Objects.equals(this.sourceId, other.sourceId) && Objects.equals(this.publishableKey, other.publishableKey) && Objects.equals(this.accountId, other.accountId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.clientSecret, this.sourceId, this.publishableKey, this.accountId);
    }

    @Override
    public String toString() {
        return "IntentData(clientSecret=" + this.clientSecret + ", sourceId=" + this.sourceId + ", publishableKey=" + this.publishableKey + ", accountId=" + this.accountId + ")";
    }
}
