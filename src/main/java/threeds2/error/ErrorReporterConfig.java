/*
 * Parcelable holder of an optional Favorites transaction id that it turns into report fields.
 * toMap yields a single sdk_transaction_id entry or an empty map. equals compares only that id.
 * The parcel form is a presence int followed by the id's own parcel data, which
 * ErrorReporterConfigCreator reads back.
 */
package threeds2.error;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import collections.EmptyMap;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.Favorites;

public final class ErrorReporterConfig implements MapConvertible, Parcelable {
    public static final Parcelable.Creator<ErrorReporterConfig> CREATOR = new ErrorReporterConfigCreator();

    public final Favorites sdkTransactionId;

    public ErrorReporterConfig(Favorites sdkTransactionId) {
        this.sdkTransactionId = sdkTransactionId;
    }

    @Override
    public final java.util.Map toMap() {
        Favorites r0 = this.sdkTransactionId;
        java.util.Map map;
        if (r0 != null) {
            // The id's value becomes the only entry. With no id the result is EmptyMap.INSTANCE,
            // so callers never get null.
            map = MapsKt.mapOf(new Pair("sdk_transaction_id", r0.value));
        } else {
            map = null;
        }
        return map == null ? EmptyMap.INSTANCE : map;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ErrorReporterConfig))
            return false;
        ErrorReporterConfig other = (ErrorReporterConfig) obj;
        // Two configs are equal when both ids are null or TypeChecks.areEqual accepts them.
        if (!TypeChecks.areEqual(this.sdkTransactionId, other.sdkTransactionId))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Favorites transactionId = this.sdkTransactionId;
        int result;
        // A missing id hashes to 0.
        if (transactionId == null) {
            result = 0;
        } else {
            result = transactionId.value.hashCode();
        }
        return result;
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("Stripe3ds2ErrorReporterConfig(sdkTransactionId=");
        // The Favorites object is appended as it is, so a config with no id prints with
        // sdkTransactionId=null.
        sb.append(this.sdkTransactionId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        TypeChecks.checkNotNull(out, "out");
        Favorites transactionId = this.sdkTransactionId;
        // Writes 0 for no id, or 1 followed by the id's fields. The creator reads this int first
        // to decide whether an id follows.
        if (transactionId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            transactionId.writeToParcel(out, flags);
        }
    }
}
