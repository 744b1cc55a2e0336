/*
 * Rebuilds a PassengerDiscount from three ints read in a fixed order: id, discount profile id,
 * then passenger count. None of the reads can yield null, so each value is set exactly as it is
 * read.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class CountersCreator implements Parcelable.Creator<PassengerDiscount> {
  @NonNull
  @Override
  public final PassengerDiscount createFromParcel(@NonNull Parcel parcel) {
    PassengerDiscount item = new PassengerDiscount();
    item.setId(parcel.readInt());
    item.setDiscountProfileId(parcel.readInt());
    item.setPassengersNumber(parcel.readInt());
    return item;
  }

  @NonNull
  @Override
  public final PassengerDiscount[] newArray(int size) {
    return new PassengerDiscount[size];
  }
}
