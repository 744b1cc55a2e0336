/*
 * Builds Promotion objects from a parcel by passing every read to Promotion's own parcel
 * constructor, and makes arrays of Promotion.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class WrapperCreator implements Parcelable.Creator<Promotion> {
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
