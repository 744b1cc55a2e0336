/*
 * Rebuilds a Discount from a parcel, turning null strings into empty ones and the trailing type
 * name back into a DiscountType.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Reads id, name, external identifier, public byte, value, then the type name.
 */
public final class EnumItemCreator implements Parcelable.Creator<Discount> {
  @NonNull
  @Override
  public final Discount createFromParcel(@NonNull Parcel parcel) {
    Discount item = new Discount();
    item.setId(parcel.readInt());
    String charSeq = parcel.readString();
    item.setName(charSeq == null ? "" : charSeq);
    charSeq = parcel.readString();
    item.setExternalIdentifier(charSeq != null ? charSeq : "");
    item.setPublic(parcel.readByte() != 0);
    // readValue returns a boxed Double, which can be null when a null was written.
    item.setValue((Double) parcel.readValue(Double.class.getClassLoader()));
    charSeq = parcel.readString();
    // Enum valueOf throws on a null or unmatched name, so the writer must store the name of a
    // DiscountType constant.
    item.setDiscountType(DiscountType.valueOf(charSeq));
    return item;
  }

  @NonNull
  @Override
  public final Discount[] newArray(int size) {
    return new Discount[size];
  }
}
