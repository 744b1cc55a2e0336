/*
 * Writes its optional extra as a parcelable; instances are rebuilt through the shared
 * ParcelCreator(9).
 */
package app.fraud

import android.os.Parcel
import android.os.Parcelable
import app.googlepay.ParcelCreator
import extras.ExtraE

/** The signals of a result: one extra, which may be absent. */
class FraudSignals(
    @JvmField val extra: ExtraE?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable also accepts a null extra, so absent signals still parcel.
        out.writeParcelable(extra, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FraudSignals> = ParcelCreator(9) as Parcelable.Creator<FraudSignals>
    }
}
