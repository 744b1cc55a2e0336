/*
 * Screen state for the billing-details step, carrying an optional error id and a required primary
 * button label. Through the v_2 methods it returns the error id from a(), the label from j() and
 * always null from i(). FormActionFunction mode 0 treats this state as the cue to launch, and
 * FormStateEffect keeps the button enabled for it.
 */
package checkout.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.onesignal.m1_2;

import kotlin.jvm.internal.Intrinsics;

public final class BillingDetailsErrorState extends v_2 {
    public static final Parcelable.Creator<BillingDetailsErrorState> CREATOR = new q_2(0);

    public final Integer error;
    public final String primaryButtonText;

    /**
     * primaryButtonText must be non-null; error may be null, in which case FormStateEffect reports
     * nothing through onError.
     */
    public BillingDetailsErrorState(Integer error, String primaryButtonText) {
        Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
        this.error = error;
        this.primaryButtonText = primaryButtonText;
    }

    @Override // S7.v_2
    public final Integer a() {
        return this.error;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillingDetailsErrorState)) {
            return false;
        }
        BillingDetailsErrorState billingDetailsErrorState = (BillingDetailsErrorState) other;
        return Intrinsics.areEqual(this.error, billingDetailsErrorState.error) && Intrinsics.areEqual(this.primaryButtonText, billingDetailsErrorState.primaryButtonText);
    }

    /**
     * 31 times the error hash (0 when null) plus the label hash; for example, a null error and a
     * label hash of 5 give 5.
     */
    @Override
    public final int hashCode() {
        Integer num = this.error;
        return this.primaryButtonText.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    @Override // S7.v_2
    public final String i() {
        return null;
    }

    @Override // S7.v_2
    public final String j() {
        return this.primaryButtonText;
    }

    @Override
    public final String toString() {
        // The label printed is BillingDetailsCollection, not the class name.
        return "BillingDetailsCollection(error=" + this.error + ", primaryButtonText=" + this.primaryButtonText + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer num = this.error;
        // A null error is written as a lone 0 and a non-null one through m1_2.w with 1; the label
        // string is always written after it.
        if (num == null) {
            out.writeInt(0);
        } else {
            m1_2.w(out, 1, num);
        }
        out.writeString(this.primaryButtonText);
    }
}
