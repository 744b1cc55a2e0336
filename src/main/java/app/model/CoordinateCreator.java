/*
 * Rebuilds a Coordinate from a parcel by reading its JSON text and id, then latitude before
 * longitude; Place in CaptionedItemCreator reads the two coordinates in the reverse order. A null
 * JSON string keeps the constructor's json, and invalid JSON is rethrown unchecked.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class CoordinateCreator implements Parcelable.Creator<Coordinate> {
  @NonNull
  @Override
  public final Coordinate createFromParcel(@NonNull Parcel parcel) {
    try {
      Coordinate item = new Coordinate();
      String charSeq = parcel.readString();
      if (charSeq != null) {
        item.json = new JSONObject(charSeq);
      }
      item.id = parcel.readInt();
      item.latitude = parcel.readDouble();
      item.longitude = parcel.readDouble();
      return item;
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  @NonNull
  @Override
  public final Coordinate[] newArray(int size) {
    return new Coordinate[size];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
