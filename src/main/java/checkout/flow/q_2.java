/*
 * Android calls createFromParcel when restoring a state of the chosen kind and newArray when it
 * needs an array of them. Both throw for any kind without a case.
 */
package checkout.flow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The creator of the checkout screen states; the kind picks the state it reads back (0: billing
 * details collection), in the order that state's writeToParcel writes.
 */
public final class q_2 implements Parcelable.Creator {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // A leading 0 marks a null error; otherwise the error follows. So the ints 1 and
                // 42, then the text, restore error 42.
                Integer error = parcel.readInt() == 0 ? null : parcel.readInt();
                return new BillingDetailsErrorState(error, parcel.readString());
            default:
                throw new IllegalStateException("No checkout state of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new BillingDetailsErrorState[size];
            default:
                throw new IllegalStateException("No checkout state of kind " + this.kind);
        }
    }
}
