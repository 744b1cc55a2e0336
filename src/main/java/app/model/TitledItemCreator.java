package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rebuilds a TerritoryInfo in order: json, id, home Place, office Place, then a count-prefixed
 * errors map.
 */
public final class TitledItemCreator implements Parcelable.Creator<TerritoryInfo> {
  @NonNull
  @Override
  public final TerritoryInfo createFromParcel(@NonNull Parcel parcel) {
    try {
      TerritoryInfo item = new TerritoryInfo();
      String charSeq = parcel.readString();
      if (charSeq != null) {
        // A null string keeps the default JSON object.
        item.setJson(new JSONObject(charSeq));
      }
      item.id = parcel.readInt();
      Place parcelable = (Place) parcel.readParcelable(Place.class.getClassLoader());
      // A null Place keeps the constructor default for that place.
      if (parcelable != null) {
        item.setHome(parcelable);
      }
      parcelable = (Place) parcel.readParcelable(Place.class.getClassLoader());
      if (parcelable != null) {
        item.setOffice(parcelable);
      }
      // Each entry is key then value; null keys or values skip the entry while the count keeps
      // reads aligned.
      final int mapSize = parcel.readInt();
      for (int i = 0; i < mapSize; i++) {
        String key = parcel.readString();
        if (key != null) {
          String mapValue = parcel.readString();
          if (mapValue != null) {
            item.errors.put(key, mapValue);
          }
        }
      }
      return item;
    } catch (JSONException e) {
      // JSONException is rethrown without being declared.
      throw sneakyThrow(e);
    }
  }

  @NonNull
  @Override
  public final TerritoryInfo[] newArray(int size) {
    return new TerritoryInfo[size];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
