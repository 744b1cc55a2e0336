/*
 * A Parcelable value class over three nullable strings, with equals, hashCode and toString
 * covering all three. writeToParcel and createFromParcel use the same order (code, description,
 * detail). That order must stay matched, or the fields come back swapped.
 */
package protocol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** The error message of the 3-D Secure protocol: its code, description and detail. */
public final class ErrorData implements Parcelable {
    public static final Parcelable.Creator<ErrorData> CREATOR = new Parcelable.Creator<ErrorData>() {
        @Override
        public ErrorData createFromParcel(Parcel parcel) {
            // Reads in write order. readString restores null for a null that was written, so null
            // fields survive the round trip.
            return new ErrorData(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ErrorData[] newArray(int size) {
            return new ErrorData[size];
        }
    };

    public final String errorCode;
    public final String errorDescription;
    public final String errorDetail;

    public ErrorData(String errorCode, String errorDescription, String errorDetail) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetail = errorDetail;
    }

    @Override
    public int describeContents() {
        // Only strings are written and no file descriptors, so there are no special contents to
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.errorCode);
        parcel.writeString(this.errorDescription);
        parcel.writeString(this.errorDetail);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorData)) {
            return false;
        }
        ErrorData other = (ErrorData) obj;
        // Objects.equals treats two null fields as equal, so two instances with all fields null
        // are equal.
        return Objects.equals(this.errorCode, other.errorCode) && Objects.equals(this.errorDescription, other.errorDescription) && Objects.equals(this.errorDetail, other.errorDetail);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal objects always have equal
        // hashes.
        return Objects.hash(this.errorCode, this.errorDescription, this.errorDetail);
    }

    @Override
    public String toString() {
        return "ErrorData(errorCode=" + this.errorCode + ", errorDescription=" + this.errorDescription + ", errorDetail=" + this.errorDetail + ")";
    }
}
