package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Reads id, name, description, enabled byte, amount, then the mode name.
 */
public final class EnumItemCreator implements Parcelable.Creator<Discount> {
  @NonNull
  @Override
  public final Discount createFromParcel(@NonNull Parcel parcel) {
    Discount item = new Discount();
    item.id = parcel.readInt();
    String charSeq = parcel.readString();
    // A null name or description becomes an empty string.
    item.name = charSeq == null ? "" : charSeq;
    charSeq = parcel.readString();
    item.description = charSeq != null ? charSeq : "";
    item.enabled = Byte.valueOf(parcel.readByte()).equals(0);
    item.amount = parcel.readDouble();
    charSeq = parcel.readString();
    // Enum valueOf throws when the stored name is null or unknown.
    item.mode = DiscountMode.valueOf(charSeq);
    return item;
  }

  @NonNull
  @Override
  public final Discount[] newArray(int size) {
    return new Discount[size];
  }
}
