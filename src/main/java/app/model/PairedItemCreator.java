/*
 * Rebuilds a PairedItem from a parcel in the order PairedItem.writeToParcel wrote it: JSON text,
 * position, primary link and place, secondary link and place, then the extras map. It then chooses
 * each resolved value from the fields just read, because the constructor fixed the values before
 * any place existed. Invalid JSON is rethrown unchecked.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PairedItemCreator implements Parcelable.Creator<PairedItem> {
  @NonNull
  @Override
  public final PairedItem createFromParcel(@NonNull Parcel parcel) {
    try {
      PairedItem item = new PairedItem();
      String charSeq = parcel.readString();
      if (charSeq != null) {
        item.json = new JSONObject(charSeq);
      }
      item.position = parcel.readInt();
      Node parcelable = (Node) parcel.readParcelable(Node.class.getClassLoader());
      // A null Node keeps the fresh Node from the constructor, so primaryLink is never null when
      // the values are picked.
      if (parcelable != null) {
        item.primaryLink = parcelable;
      }
      // A place, unlike a link, may stay null, and that case selects the link below.
      item.primary = (Place) parcel.readParcelable(Place.class.getClassLoader());
      parcelable = (Node) parcel.readParcelable(Node.class.getClassLoader());
      if (parcelable != null) {
        item.secondaryLink = parcelable;
      }
      item.secondary = (Place) parcel.readParcelable(Place.class.getClassLoader());
      final int mapSize = parcel.readInt();
      // Pairs with a null key or a null value are not stored.
      for (int i = 0; i < mapSize; i++) {
        String key = parcel.readString();
        if (key != null) {
          String mapValue = parcel.readString();
          if (mapValue != null) {
            item.extras.put(key, mapValue);
          }
        }
      }
      // The values are picked again from the links and places just read: a place is used only
      // when it is set and differs from its link's address.
      item.primaryValue = item.primary != null && !Intrinsics.areEqual(item.primaryLink.position.getAddress(), item.primary.getAddress()) ? item.primary : item.primaryLink;
      // When secondary is null, the test stops early and secondaryValue becomes secondaryLink
      // without reading any address.
      item.secondaryValue = item.secondary != null && !Intrinsics.areEqual(item.secondaryLink.position.getAddress(), item.secondary.getAddress()) ? item.secondary : item.secondaryLink;
      return item;
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  @NonNull
  @Override
  public final PairedItem[] newArray(int size) {
    return new PairedItem[size];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
