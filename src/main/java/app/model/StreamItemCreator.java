/*
 * A parcel creator for Promotion that hands the whole parcel to Promotion's parcel constructor,
 * which does all the reading.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class StreamItemCreator implements Parcelable.Creator<Promotion> {
  @NonNull
  @Override
  public final Promotion createFromParcel(@NonNull Parcel parcel) {
    return new Promotion(parcel);
  }

  @NonNull
  @Override
  public final Promotion[] newArray(int size) {
    return new Promotion[size];
  }
}
