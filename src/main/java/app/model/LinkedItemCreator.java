/*
 * Rebuilds a BookingInfo from a parcel by reading its JSON text, id, origin Place and destination
 * Place, then a count-prefixed extras map, in the order the writer used. Each Place is read
 * through Place's own creator. A null origin or destination keeps the BookingInfo constructor's
 * value rather than clearing it. Invalid JSON text is rethrown unchecked through sneakyThrow.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class LinkedItemCreator implements Parcelable.Creator<BookingInfo> {
  @NonNull
  @Override
  public final BookingInfo createFromParcel(@NonNull Parcel parcel) {
    try {
      BookingInfo item = new BookingInfo();
      String charSeq = parcel.readString();
      if (charSeq != null) {
        item.json = new JSONObject(charSeq);
      }
      item.id = parcel.readInt();
      Place place = (Place) parcel.readParcelable(Place.class.getClassLoader());
      if (place != null) {
        item.origin = place;
      }
      // The same local is reused for the second Place, because origin always comes before
      // destination in the stream.
      place = (Place) parcel.readParcelable(Place.class.getClassLoader());
      if (place != null) {
        item.destination = place;
      }
      final int mapSize = parcel.readInt();
      for (int i = 0; i < mapSize; i++) {
        String key = parcel.readString();
        if (key != null) {
          String mapValue = parcel.readString();
          if (mapValue != null) {
            // Only pairs with a non-null key and a non-null value are kept.
            item.extras.put(key, mapValue);
          }
        }
      }
      return item;
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  @NonNull
  @Override
  public final BookingInfo[] newArray(int size) {
    return new BookingInfo[size];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
