/*
 * A note-like record with an id, title, content, pinned and archived flags, and a creation time
 * held both as a string and as a Date, plus JSON extras and a tag map for JsonModel. The
 * constructor rejects null strings and a null date and always starts extras and tags empty.
 * writeToParcel writes seven fields in a fixed order and leaves extras and tags out, so they do
 * not travel in a parcel. Reading goes through CREATOR, an IndexedCreator constructed with 11.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.IndexedCreator;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import app.core.JsonModel;
import runtime.TypeChecks;

public final class Memo implements JsonModel {
    public int id;
    public String title;
    public String content;
    public boolean pinned;
    public String createdAt;
    public Date creationDate;
    public boolean archived;
    public JSONObject extras;
    public final HashMap tags;
    public static final Parcelable.Creator<Memo> CREATOR = new IndexedCreator(11);

    public Memo(int id, String title, String content, boolean pinned, String createdAt, Date creationDate, boolean archived) {
        // Each check throws before any field is set, so a rejected call leaves no half-built Memo
        // behind.
        TypeChecks.checkNotNull(title, "title");
        TypeChecks.checkNotNull(content, "content");
        TypeChecks.checkNotNull(createdAt, "createdAt");
        TypeChecks.checkNotNull(creationDate, "creationDate");
        this.id = id;
        this.title = title;
        this.content = content;
        this.pinned = pinned;
        this.createdAt = createdAt;
        this.creationDate = creationDate;
        this.archived = archived;
        this.extras = new JSONObject();
        this.tags = new HashMap();
    }

    @Override
    public final JSONObject getExtras() {
        return this.extras;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final HashMap getTags() {
        return this.tags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        TypeChecks.checkNotNull(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        // Booleans go out as int 1 or 0, so the reader must use readInt, not readByte, for pinned
        // and for archived below.
        parcel.writeInt(this.pinned ? 1 : 0);
        parcel.writeString(this.createdAt);
        // The Date goes through Java serialization, so the reader needs readSerializable and a
        // cast back to Date.
        parcel.writeSerializable(this.creationDate);
        parcel.writeInt(this.archived ? 1 : 0);
    }
}
