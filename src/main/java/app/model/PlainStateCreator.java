/*
 * Rebuilds a CustomerEvent from a parcel and handles strings that may be null in two different
 * ways. Invalid JSON is rethrown unchecked.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rebuilds a CustomerEvent in strict write order: json, id, title, message, cancel button title,
 * URL button title and link, image, then a count-prefixed errors map.
 */
public final class PlainStateCreator implements Parcelable.Creator<CustomerEvent> {
  @NonNull
  @Override
  public final CustomerEvent createFromParcel(@NonNull Parcel parcel) {
    try {
      CustomerEvent item = new CustomerEvent();
      String charSeq = parcel.readString();
      if (charSeq != null) {
        item.setJson(new JSONObject(charSeq));
      }
      item.setId(parcel.readInt());
      charSeq = parcel.readString();
      // Title, message and cancel button title keep the CustomerEvent constructor default when the
      // parcel holds null.
      if (charSeq != null) {
        item.setTitle(charSeq);
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setMessage(charSeq);
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setCancelButtonTitle(charSeq);
      }
      // The URL button title, the URL button link and the image are passed through as read,
      // including null.
      item.setUrlButtonTitle(parcel.readString());
      item.setUrlButtonLink(parcel.readString());
      item.setImage(parcel.readString());
      // The count gives how many pairs follow, and a pair reaches errors only when its key and
      // value are both non-null.
      final int mapSize = parcel.readInt();
      for (int i = 0; i < mapSize; i++) {
        String key = parcel.readString();
        if (key != null) {
          String mapValue = parcel.readString();
          if (mapValue != null) {
            item.getErrors().put(key, mapValue);
          }
        }
      }
      return item;
    } catch (JSONException e) {
      // sneakyThrow throws the JSONException itself without wrapping it, so callers see the parse
      // error type unchanged.
      throw sneakyThrow(e);
    }
  }

  @NonNull
  @Override
  public final CustomerEvent[] newArray(int size) {
    return new CustomerEvent[size];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
