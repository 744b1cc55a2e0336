/*
 * A JsonModel holding a thumbnail bitmap with a title and caption, parcelled through
 * BitmapItemCreator. The parcel carries position, thumbnail and caption in that order, and the
 * creator reads them back in the same order. On the reading side, json, title and extras keep the
 * values a fresh BitmapItem is given by its constructor.
 */
package app.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.HashMap;

import org.json.JSONObject;

import common.JsonModel;

public final class BitmapItem implements JsonModel {
  public final HashMap extras;
  public JSONObject json;
  public int position;

  public Bitmap thumbnail;
  public String title;
  public String caption;

  public static final BitmapItemCreator CREATOR = new BitmapItemCreator();

  public BitmapItem() {
    this.extras = new HashMap();
    this.json = new JSONObject();
    this.position = -1;
    this.title = "";
    this.caption = "";
  }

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

  @NonNull
  @Override
  public final HashMap getExtras() {
    return extras;
  }

  @Override
  public final void writeToParcel(@NonNull Parcel parcel, int flags) {
    // The order of these three writes must match the reads in BitmapItemCreator.createFromParcel,
    // since a parcel carries no field names.
    parcel.writeInt(position);
    parcel.writeParcelable(thumbnail, flags);
    parcel.writeString(caption);
  }
}
