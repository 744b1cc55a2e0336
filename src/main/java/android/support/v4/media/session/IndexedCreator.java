/*
 * One Parcelable.Creator serves several types, dispatched on an index fixed at construction. Only
 * index 11 is handled: it rebuilds a Memo from its parcel fields and sizes Memo arrays. Any other
 * index throws IllegalStateException from both methods, so a creator must be built with the index
 * that matches its type.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.model.Memo;

/**
 * One creator for several parcelable types; the index given at construction picks the type.
 */
public final class IndexedCreator implements Parcelable.Creator {
    private final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (index) {
            // The two booleans are read back as ints, and any non-zero value counts as true.
            case 11:
                // Same order as Memo.writeToParcel.
                return new Memo(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                        parcel.readString(), (Date) parcel.readSerializable(), parcel.readInt() != 0);
            default:
                throw new IllegalStateException("No parcelable type for index " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 11:
                return new Memo[size];
            default:
                throw new IllegalStateException("No parcelable type for index " + index);
        }
    }
}
