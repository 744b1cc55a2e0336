/*
 * Wraps protocol ErrorData together with an initial UI type and IntentData as an immutable,
 * parcelable ContactCreator value. equals, hashCode and toString each cover all three fields.
 * writeToParcel writes them in a fixed order that any reader must consume in the same sequence.
 */
package app.error;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.onesignal.m1_2;

import enums.IntEnums;

import parcel.ParcelableCreator;

import protocol.ErrorData;

public final class ProtocolError extends ContactCreator {
  public static final Parcelable.Creator<ProtocolError> CREATOR = new ParcelableCreator(21);
  public final ErrorData data;
  public final int initialUiType;
  public final IntentData intentData;

  /**
   * data and intentData must be non-null, but initialUiType is not checked; a value of 0 is
   * treated as no type by hashCode and writeToParcel.
   */
  public ProtocolError(ErrorData errorData, int initialUiType, IntentData intentData) {
      TypeChecks.checkNotNull(errorData, "data");
      TypeChecks.checkNotNull(intentData, "intentData");
      this.data = errorData;
      this.initialUiType = initialUiType;
      this.intentData = intentData;
  }

  @Override // app.error.ContactCreator
  public final int getInitialUiType() {
      return initialUiType;
  }

  public final int describeContents() {
      return 0;
  }

  public final boolean equals(Object obj) {
      if (this == obj) {
          return true;
      }
      if (!(obj instanceof ProtocolError)) {
          return false;
      }
      ProtocolError protocolError = (ProtocolError) obj;
      return TypeChecks.areEqual(this.data, protocolError.data) && this.initialUiType == protocolError.initialUiType && TypeChecks.areEqual(this.intentData, protocolError.intentData);
  }

  public final int hashCode() {
      int uiTypeHash;
      // Combines as ((data * 31 + typeHash) * 31) + intentData; e.g. hashes 1, 2 and 3 give (31 +
      // 2) * 31 + 3 = 1026.
      int hashCode = this.data.hashCode() * 31;
      int uiType = this.initialUiType;
      if (uiType == 0) {
          uiTypeHash = 0;
      } else {
          uiTypeHash = IntEnums.hash(uiType);
      }
      return this.intentData.hashCode() + ((hashCode + uiTypeHash) * 31);
  }

  @Override // app.error.ContactCreator
  public final IntentData getIntentData() {
      return this.intentData;
  }

  public final String toString() {
      ErrorData errorData = this.data;
      int uiType = this.initialUiType;
      StringBuilder builder = new StringBuilder("ProtocolError(data=");
      builder.append(errorData);
      builder.append(", initialUiType=");
      builder.append(m1_2.Q(uiType));
      builder.append(", intentData=");
      builder.append(this.intentData);
      builder.append(")");
      return builder.toString();
  }

  public final void writeToParcel(Parcel parcel, int flags) {
      TypeChecks.checkNotNull(parcel, "out");
      // ErrorData writes its own fields first, so its layout opens the parcel.
      this.data.writeToParcel(parcel, flags);
      int uiType = this.initialUiType;
      // A 0 or 1 marker comes first so a reader knows whether a type string follows; an absent
      // type writes only the 0.
      if (uiType == 0) {
          parcel.writeInt(0);
      } else {
          parcel.writeInt(1);
          parcel.writeString(m1_2.K(uiType));
      }
      this.intentData.writeToParcel(parcel, flags);
  }
}
