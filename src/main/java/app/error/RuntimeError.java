/*
 * Wraps a Throwable together with an initial UI type and IntentData as an immutable, parcelable
 * ContactCreator value. It follows the same layout as ProtocolError but carries a throwable
 * instead of ErrorData. equals, hashCode and toString cover all three fields. writeToParcel writes
 * them in a fixed order: throwable, then the optional type, then intentData.
 */
package app.error;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.onesignal.m1_2;

import enums.IntEnums;

import parcel.ParcelableCreator;

public final class RuntimeError extends ContactCreator {
  public static final Parcelable.Creator<RuntimeError> CREATOR = new ParcelableCreator(22);
  public final int initialUiType;
  public final IntentData intentData;
  public final Throwable throwable;

  /**
   * throwable and intentData must be non-null; initialUiType is stored unchecked, and 0 means no
   * type.
   */
  public RuntimeError(Throwable throwable, int initialUiType, IntentData intentData) {
    TypeChecks.checkNotNull(throwable, "throwable");
    TypeChecks.checkNotNull(intentData, "intentData");
    this.throwable = throwable;
    this.initialUiType = initialUiType;
    this.intentData = intentData;
  }

  @Override // app.error.ContactCreator
  public final int getInitialUiType() {
    return this.initialUiType;
  }

  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RuntimeError)) {
      return false;
    }
    RuntimeError runtimeError = (RuntimeError) obj;
    return TypeChecks.areEqual(this.throwable, runtimeError.throwable) && this.initialUiType == runtimeError.initialUiType && TypeChecks.areEqual(this.intentData, runtimeError.intentData);
  }

  public final int hashCode() {
    int uiType = this.initialUiType;
    // Uses ((throwable * 31 + typeHash) * 31) + intentData, with typeHash 0 when initialUiType is
    // 0; e.g. hashes 1, 0 and 3 give 31 * 31 + 3 = 964.
    int hashCode = (((uiType == 0 ? 0 : IntEnums.hash(uiType)) + (this.throwable.hashCode() * 31)) * 31) + this.intentData.hashCode();
    return hashCode;
  }

  @Override // app.error.ContactCreator
  public final IntentData getIntentData() {
    return this.intentData;
  }

  public final String toString() {
    int uiType = this.initialUiType;
    StringBuilder builder = new StringBuilder("RuntimeError(throwable=");
    builder.append((Object) this.throwable);
    builder.append(", initialUiType=");
    builder.append(m1_2.Q(uiType));
    builder.append(", intentData=");
    builder.append(this.intentData);
    builder.append(")");
    return builder.toString();
  }

  public final void writeToParcel(Parcel parcel, int flags) {
    TypeChecks.checkNotNull(parcel, "out");
    // The throwable goes through Java serialization, so it and everything it references must be
    // serializable for the write to succeed.
    parcel.writeSerializable(this.throwable);
    int uiType = this.initialUiType;
    // Writes the marker 0 alone when there is no type, or the marker 1 followed by the type
    // string.
    if (uiType == 0) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeString(m1_2.K(uiType));
    }
    this.intentData.writeToParcel(parcel, flags);
  }
}
