/*
 * Rebuilds a Vehicle from a parcel by reading its JSON text, id, brand, color, model, plate and
 * driver Contact, then a count-prefixed extras map. The field order must match the writer's order.
 * A null string or a null driver leaves that field at the Vehicle constructor default, and invalid
 * JSON is rethrown unchecked through sneakyThrow.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemWithJsonCreator implements Parcelable.Creator<Vehicle> {
  @NonNull
  @Override
  public final Vehicle createFromParcel(@NonNull Parcel parcel) {
    try {
      Vehicle item = new Vehicle();
      String charSeq = parcel.readString();
      if (charSeq != null) {
        item.json = new JSONObject(charSeq);
      }
      item.id = parcel.readInt();
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setBrand(charSeq);
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setColor(charSeq);
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setModel(charSeq);
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setPlate(charSeq);
      }
      // The Contact is rebuilt by its own creator, found through Contact's class loader.
      Contact parcelable = (Contact) parcel.readParcelable(Contact.class.getClassLoader());
      if (parcelable != null) {
        item.setDriver(parcelable);
      }
      final int mapSize = parcel.readInt();
      // A pair is put into extras only when both its key and its value are non-null.
      for (int i = 0; i < mapSize; i++) {
        String key = parcel.readString();
        if (key != null) {
          String mapValue = parcel.readString();
          if (mapValue != null) {
            item.extras.put(key, mapValue);
          }
        }
      }
      return item;
    } catch (JSONException e) {
      // sneakyThrow throws inside itself, so this outer throw only gives the method an exit path
      // and never runs with a returned value.
      throw sneakyThrow(e);
    }
  }

  @NonNull
  public final Vehicle[] newArray(int size) {
    return new Vehicle[size];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
