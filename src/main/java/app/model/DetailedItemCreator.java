/*
 * Rebuilds a UserProfile from a parcel in a fixed order: JSON text, token, user id, four name and
 * contact strings, account id, two flag bytes, territory key, last booking, favourite territories
 * and emergency contacts. Two count-prefixed string maps follow, extras first and errors second.
 * Each read must line up with the writer's order, since a parcel carries no field names. JSON
 * parse failures are rethrown unchecked.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class DetailedItemCreator implements Parcelable.Creator<UserProfile> {

  @NonNull
  @Override
  public final UserProfile createFromParcel(@NonNull Parcel parcel) {
    try {
      UserProfile item = new UserProfile();
      String charSeq = parcel.readString();
      if (charSeq != null) {
        item.setJson(new JSONObject(charSeq));
      }
      // Unlike the name and contact strings below, the token is set even when it is null.
      item.setToken(parcel.readString());
      item.setUserId(parcel.readInt());
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setFirstName(charSeq);
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setLastName(charSeq);
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setEmail(charSeq);
      }
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setPhoneNumber(charSeq);
      }
      item.setAccountId(parcel.readInt());
      // Any non-zero byte reads as true, and zero reads as false.
      item.setPhoneValidated(parcel.readByte() != 0);
      item.setOptInMarket(parcel.readByte() != 0);
      charSeq = parcel.readString();
      if (charSeq != null) {
        item.setTerritoryKey(charSeq);
      }
      // Both nested parcelables are passed to their setters even when they are null.
      item.setLastReservation((Booking) parcel.readParcelable(Booking.class.getClassLoader()));
      item.setFavorites((TerritoryInfo) parcel.readParcelable(TerritoryInfo.class.getClassLoader()));
      // The typed array is built with EmergencyContact.CREATOR; when null the field keeps its
      // default.
      EmergencyContact[] contacts = (EmergencyContact[]) parcel.createTypedArray(EmergencyContact.CREATOR);
      if (contacts != null) {
        item.setEmergencyContacts(kotlin.collections.ArraysKt.toList(contacts));
      }
      // Here i is the pair count and mapSize is the loop index; a pair is stored only when its key
      // and value are both non-null.
      int i = parcel.readInt();
      for (int mapSize = 0; mapSize < i; ++mapSize) {
        String key = parcel.readString();
        if (key != null) {
          String value = parcel.readString();
          if (value != null) {
            item.getExtras().put(key, value);
          }
        }
      }
      // The errors map follows the extras map and has its own count.
      int j = parcel.readInt();
      for (int errorSize = 0; errorSize < j; ++errorSize) {
        String key = parcel.readString();
        if (key != null) {
          String value = parcel.readString();
          if (value != null) {
            item.getErrors().put(key, value);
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
  public final UserProfile[] newArray(int size) {
    return new UserProfile[size];
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
