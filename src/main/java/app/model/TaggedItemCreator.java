/*
 * Rebuilds a TaggedItem from a parcel by reading its JSON text, tag, id, four display strings and
 * a count-prefixed extras map, and finally the priority. The writer must use the same order, with
 * the priority after the map. Invalid JSON text is rethrown unchecked.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedItemCreator implements Parcelable.Creator<TaggedItem> {
  @NonNull
  @Override
  public final TaggedItem createFromParcel(@NonNull Parcel parcel) {
    try {
      TaggedItem item = new TaggedItem();
      String charSeq = parcel.readString();
      if (charSeq != null) {
        item.json = new JSONObject(charSeq);
      }
      // The tag is set even when it is null, unlike the four strings below, which keep their
      // defaults on null.
      item.tag = parcel.readString();
      item.id = parcel.readInt();
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.title = charSeq;
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.subtitle = charSeq;
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.category = charSeq;
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.label = charSeq;
      }
      final int mapSize = parcel.readInt();
      // Only pairs whose key and value are both non-null go into extras.
      for (int i = 0; i < mapSize; i++) {
        String key = parcel.readString();
        if (key != null) {
          String mapValue = parcel.readString();
          if (mapValue != null) {
            item.extras.put(key, mapValue);
          }
        }
      }
      // The priority sits after the map, so it is read only once every pair has been consumed.
      item.priority = parcel.readInt();
      return item;
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  @NonNull
  @Override
  public final TaggedItem[] newArray(int size) {
    return new TaggedItem[size];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
