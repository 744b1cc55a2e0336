package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rebuilds a UserProfile in order: json, token, userId, names, email, phone, accountId, two flag
 * bytes, territoryKey, booking, territory, discount array, extras map, errors map.
 */
public final class DetailedItemCreator implements Parcelable.Creator<UserProfile> {

  @NonNull
  @Override
  public final UserProfile createFromParcel(@NonNull Parcel parcel) {
    try {
      UserProfile item = new UserProfile();
      String charSeq = parcel.readString();
      // Null strings keep constructor defaults; token is assigned directly and may be null.
      if (charSeq != null) {
        item.json = new JSONObject(charSeq);
      }
      item.token = parcel.readString();
      item.userId = parcel.readInt();
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.firstName = charSeq;
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.lastName = charSeq;
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.email = charSeq;
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.phoneNumber = charSeq;
      }
      item.accountId = parcel.readInt();
      // The two flags are read as consecutive bytes, phoneValidated first.
      item.phoneValidated = Byte.valueOf(parcel.readByte()).equals(0);
      item.optInMarket = Byte.valueOf(parcel.readByte()).equals(0);
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.territoryKey = charSeq;
      }
      // Booking and TerritoryInfo are assigned even when null.
      item.lastReservation = (Booking) parcel.readParcelable(Booking.class.getClassLoader());
      item.favorites = (TerritoryInfo) parcel.readParcelable(TerritoryInfo.class.getClassLoader());
      // The typed array is built with Discount.CREATOR; when null the field keeps its default.
      Discount[] contacts = (Discount[]) parcel.createTypedArray(Discount.CREATOR);
      if (contacts != null) {
        item.emergencyContacts = Eb.l_2.K0(contacts);
      }
      // Two counted maps follow, extras then errors; each skips entries with a null key or value.
      int i = parcel.readInt();
      for (int mapSize = 0; mapSize < i; ++mapSize) {
        String key = parcel.readString();
        if (key != null) {
          String value = parcel.readString();
          if (value != null) {
            item.extras.put(key, value);
          }
        }
      }
      int j = parcel.readInt();
      for (int errorSize = 0; errorSize < j; ++errorSize) {
        String key = parcel.readString();
        if (key != null) {
          String value = parcel.readString();
          if (value != null) {
            item.errors.put(key, value);
          }
        }
      }
      return item;
    } catch (JSONException e) {
      // JSONException escapes as an undeclared exception.
      throw sneakyThrow(e);
    }
  }

  @NonNull
  @Override
  public final UserProfile[] newArray(int size) {
    return new UserProfile[size];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
