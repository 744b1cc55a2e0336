/*
 * Rebuilds a Place from a parcel by reading its JSON text, address, name, longitude, latitude and
 * place id, then a count-prefixed map of errors. The field order here must match the order the
 * writer used, since a parcel has no field names.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptionedItemCreator implements Parcelable.Creator<Place> {
  @NonNull
  @Override
  public final Place createFromParcel(@NonNull Parcel parcel) {
    try {
      Place item = new Place();
      String charSeq = parcel.readString();
      // A null string leaves the field at its Place constructor default, and the same pattern
      // holds for address and name.
      if (charSeq != null) {
        item.setJson(new JSONObject(charSeq));
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setAddress(charSeq);
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setName(charSeq);
      }
      item.setLongitude(parcel.readDouble());
      item.setLatitude(parcel.readDouble());
      // The place id is set even when it is null.
      item.setPlaceId(parcel.readString());
      final int mapSize = parcel.readInt();
      for (int i = 0; i < mapSize; i++) {
        String key = parcel.readString();
        // A pair is stored in errors only when both its key and its value are non-null.
        if (key != null) {
          String mapValue = parcel.readString();
          if (mapValue != null) {
            item.getErrors().put(key, mapValue);
          }
        }
      }
      return item;
    } catch (JSONException e) {
      // Malformed JSON text surfaces as the JSONException itself, thrown unchecked through
      // sneakyThrow.
      throw sneakyThrow(e);
    }
  }

  @NonNull
  @Override
  public final Place[] newArray(int size) {
    return new Place[size];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
