/*
 * Rebuilds a BitmapItem from a parcel by reading position, thumbnail and caption in the order
 * BitmapItem.writeToParcel wrote them.
 */
package app.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class BitmapItemCreator implements Parcelable.Creator<BitmapItem> {
  @NonNull
  @Override
  public final BitmapItem createFromParcel(@NonNull Parcel parcel) {
    BitmapItem item = new BitmapItem();
    item.position = parcel.readInt();
    item.thumbnail = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
    // String.valueOf turns a null caption into the text "null" rather than keeping the
    // constructor's empty string.
    item.caption = String.valueOf(parcel.readString());
    return item;
  }

  @NonNull
  @Override
  public final BitmapItem[] newArray(int size) {
    return new BitmapItem[size];
  }
}
