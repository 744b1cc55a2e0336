package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.IntentData;
import app.error.ProtocolError;

import com.onesignal.m1_2;

import protocol.ErrorData;

/**
 * One Parcelable creator shared by several types; the type number picks which one it reads back
 * (21: ProtocolError), in the order that type's writeToParcel writes.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 21:
                ErrorData data = ErrorData.CREATOR.createFromParcel(parcel);
                int uiType = parcel.readInt() == 0 ? 0 : m1_2.uiTypeOf(parcel.readString());
                return new ProtocolError(data, uiType, IntentData.CREATOR.createFromParcel(parcel));
            default:
                throw new IllegalStateException("No parcelable type " + this.type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 21:
                return new ProtocolError[size];
            default:
                throw new IllegalStateException("No parcelable type " + this.type);
        }
    }
}
