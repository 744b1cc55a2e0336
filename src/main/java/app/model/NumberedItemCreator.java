/*
 * Rebuilds a Contact from a parcel by reading its JSON text, kind, first name and phone number,
 * then a count-prefixed errors map. The reads must follow the writer's order exactly. A null
 * string keeps the Contact constructor default for that field, and JSON that fails to parse is
 * rethrown unchecked.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class NumberedItemCreator implements Parcelable.Creator<Contact> {
  @NonNull
  @Override
  public final Contact createFromParcel(@NonNull Parcel parcel) {
    try {
      Contact item = new Contact();
      String charSeq = parcel.readString();
      if (charSeq != null) {
        item.setJson(new JSONObject(charSeq));
      }
      // Kind is a plain int and is set as read.
      item.setKind(parcel.readInt());
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setFirstName(charSeq);
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setPhoneNumber(charSeq);
      }
      // The count tells how many key and value pairs follow; a pair is stored in errors only when
      // both parts are non-null.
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
      throw sneakyThrow(e);
    }
  }

  @NonNull
  @Override
  public final Contact[] newArray(int size) {
    return new Contact[size];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
