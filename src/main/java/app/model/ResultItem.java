/*
 * A JsonModel for one discount entry, built from a JSON object. It is written to a parcel as json,
 * position, title, discount type value, score, rank and extras.
 */
package app.model;

import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import common.JsonModel;
import lookup.EnumLookup;

public final class ResultItem implements JsonModel {
  public HashMap extras;
  public JSONObject json;
  public int position;
  public String title;
  public DiscountType location;
  public double score;
  public int rank;

  public static final WrapperCreator CREATOR = new WrapperCreator();

  /**
   * Leaves every field at its Java default: null references, 0 and 0.0.
   */
  public ResultItem() {
  }

  /**
   * A sponsor code from the profile answer, read as Promotion reads its keys: id, name, promo_type
   * (PERCENTAGE when missing) and amount. A missing key keeps -1 or "".
   */
  public ResultItem(JSONObject json) {
    this.json = json;
    extras = new HashMap();
    position = json.optInt("id", -1);
    title = json.optString("name", "");
    location = EnumLookup.findByValue(DiscountType.values(), json.optString("promo_type", "PERCENTAGE"));
    // rank is not read from the JSON and stays 0. Example: {"id":5,"name":"X"} gives position 5,
    // title "X", a promo_type looked up as "PERCENTAGE" and a score of -1.0.
    score = json.optDouble("amount", -1.0);
  }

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
  public final HashMap getExtras() {
    return extras;
  }

  @Override
  public final void writeToParcel(@NonNull Parcel parcel, int flags) {
    parcel.writeString(this.getJson().toString());
    parcel.writeInt(this.getPosition());
    parcel.writeString(title);
    // The discount type is written as its value string, not as its enum name.
    parcel.writeString(location.getValue());
    parcel.writeDouble(score);
    parcel.writeInt(rank);
    HashMap extras = this.extras;
    // Every extras entry must have a String key and a String value, since each is cast before it
    // is written.
    parcel.writeInt(extras.size());
    for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
      String key = (String) entry.getKey();
      String value = (String) entry.getValue();
      parcel.writeString(key);
      parcel.writeString(value);
    }
  }
}
