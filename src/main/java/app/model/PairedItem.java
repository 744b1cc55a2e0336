/*
 * A JsonModel holding two Place and Node pairs and, for each pair, a resolved ReservationData
 * value that is either the place or the link. writeToParcel emits the json, the position, each
 * pair as link then place, and the extras map. PairedItemCreator reads these back in that order
 * and picks both values again once the pairs are known.
 */
package app.model;

import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.api2.ReservationData;
import kotlin.jvm.internal.Intrinsics;
import common.JsonModel;

/**
 * Two Place and Node pairs; each pair's resolved value is chosen once its place and link are set.
 */
public final class PairedItem implements JsonModel {

  public Place primary;
  public Place secondary;
  public final HashMap extras;
  public int position;
  public JSONObject json;
  public Node primaryLink;
  public Node secondaryLink;
  public ReservationData primaryValue;
  public ReservationData secondaryValue;

  public static final PairedItemCreator CREATOR = new PairedItemCreator();

  @NonNull
  @Override
  public final JSONObject getJson() {
    return json;
  }
  @Override
  public final int getPosition() {
    return position;
  }
  @Override
  public final int describeContents() {
    return 0;
  }
  @Override
  @NonNull
  public final HashMap getExtras() {
    return extras;
  }

  public PairedItem() {
    extras = new HashMap();
    position = -1;
    json = new JSONObject();
    primaryLink = new Node();
    secondaryLink = new Node();
    // A place is used only when it is set and differs from the link's address
    ReservationData value = primaryLink;
    if (primary != null && !Intrinsics.areEqual(primaryLink.position.getAddress(), primary.getAddress())) {
      value = primary;
    }
    // At construction, primary and secondary are still null, so each value starts as its link.
    primaryValue = value;
    value = secondaryLink;
    // Example: if secondaryLink's position address is "A" and secondary's address is "B",
    // secondaryValue becomes secondary; if both are "A", it stays secondaryLink.
    if (this.secondary != null && !Intrinsics.areEqual(this.secondaryLink.position.getAddress(), this.secondary.getAddress())) {
      value = this.secondary;
    }
    secondaryValue = value;
  }

  @Override
  public final void writeToParcel(@NonNull Parcel parcel, int flags) {
    // The order of these writes is the contract that PairedItemCreator reads against.
    parcel.writeString(this.getJson().toString());
    parcel.writeInt(this.getPosition());
    parcel.writeParcelable(primaryLink, flags);
    parcel.writeParcelable(primary, flags);
    parcel.writeParcelable(secondaryLink, flags);
    parcel.writeParcelable(secondary, flags);
    // Extras are written as a count followed by key and value strings, so every entry must be a
    // String mapped to a String.
    parcel.writeInt(extras.size());
    for (Map.Entry element : (Set<Map.Entry>) extras.entrySet()) {
      String key = (String) element.getKey();
      String value = (String) element.getValue();
      parcel.writeString(key);
      parcel.writeString(value);
    }
  }
}
