/*
 * Rebuilds an ApiResponse from a parcel, keeping constructor defaults where the parcel holds nulls
 * and rethrowing JSON parse errors unchecked.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rebuilds an ApiResponse in order: json, id, code, message, then a count-prefixed string map.
 */
public final class RankedItemCreator implements Parcelable.Creator<ApiResponse> {
  @NonNull
  @Override
  public final ApiResponse createFromParcel(@NonNull Parcel parcel) {
    try {
      ApiResponse item = new ApiResponse();
      String charSeq = parcel.readString();
      if (charSeq != null) {
        item.setJson(new JSONObject(charSeq));
      }
      // The id is assigned to the field directly while the code goes through its setter; both are
      // plain ints read in that order.
      item.id = parcel.readInt();
      item.setCode(parcel.readInt());
      charSeq = parcel.readString();
      // A null message keeps the ApiResponse constructor default.
      if (charSeq != null) {
        item.setMessage(charSeq);
      }
      final int mapSize = parcel.readInt();
      // Pairs with a null key or a null value are skipped rather than stored.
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
      throw sneakyThrow(e);
    }
  }

  @NonNull
  @Override
  public final ApiResponse[] newArray(int size) {
    return new ApiResponse[size];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
